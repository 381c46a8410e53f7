// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.SaveHandler;

/** One world per registered dimension type, made when first asked for. */
public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final SaveHandler saveHandler;
	private final AdvancementManager advancementManager = new AdvancementManager();

	public MinecraftServer(Path worldDirectory) {
		this.saveHandler = new SaveHandler(worldDirectory);
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.computeIfAbsent(type, t -> new ServerWorld(this, saveHandler, t));
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	/** Saves every world's data. */
	public void func_71267_a(boolean suppressLog) {
		for (ServerWorld world : worlds.values())
			world.func_217481_x().func_215755_a();
	}
}
