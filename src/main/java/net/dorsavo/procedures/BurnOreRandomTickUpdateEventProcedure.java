/*
 * Procedure that reads x, y, z and world from the dependency map and, if the block directly above
 * is air, replaces it with burn ore fire's default state.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.BurnOreFireBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Puts burn ore fire on the block above the given position when that block is air.
 */
@DarkVLightModElements.ModElement.Tag
public class BurnOreRandomTickUpdateEventProcedure extends DarkVLightModElements.ModElement {
	public BurnOreRandomTickUpdateEventProcedure(DarkVLightModElements instance) {
		super(instance, 42);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each key is checked in turn; the first missing one logs its name and stops without
		// touching the world.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BurnOreRandomTickUpdateEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BurnOreRandomTickUpdateEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BurnOreRandomTickUpdateEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BurnOreRandomTickUpdateEvent!");
			return;
		}
		// Casting Object to int unboxes, so the coordinate values must be Integer.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// For x=10, y=64, z=-3 the checked and set position is (10, 65, -3); a non-air block there
		// leaves the world unchanged.
		if (world.func_175623_d(new BlockPos(x, y + 1, z))) {
			// Flag 3 updates the neighbours and sends the change to clients.
			world.func_180501_a(new BlockPos(x, y + 1, z), BurnOreFireBlock.block.func_176223_P(), 3);
		}
	}
}
