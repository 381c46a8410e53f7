/*
 * Gives the tests the server from Start.load, the server's world for a dimension type and new
 * server players placed in a world. Every helper goes through server(), which turns any exception
 * from Start.load into an unchecked IllegalStateException so tests need no throws clause.
 */
package net.dorsavo;

import host.Start;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

/** The mod loaded once through the start, and the worlds and players the tests act in. */
final class Host {
	static MinecraftServer server() {
		try {
			return Start.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static ServerWorld world(DimensionType type) {
		return server().func_71218_a(type);
	}

	static ServerWorld overworld() {
		return world(DimensionType.field_223227_a_);
	}

	static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(server(), world);
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		return player;
	}
}
