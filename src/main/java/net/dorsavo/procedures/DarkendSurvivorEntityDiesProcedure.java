/*
 * Scatters a random pile of mod items at a position when the survivor entity dies.
 * executeProcedure requires x, y, z and world in the dependency map, printing an error and
 * returning at the first missing key. It then loops a random number of times. Each pass picks one
 * item through a chain of fresh random rolls and spawns it as a one-item ItemEntity, but only
 * where world.field_72995_K is false.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.block.DarkendPlanksBlock;
import net.dorsavo.block.DarkendStoneBlock;
import net.dorsavo.block.DarkendWoodBlock;
import net.dorsavo.item.BurnGemShooterItem;
import net.dorsavo.item.Burn_GemPickaxeItem;
import net.dorsavo.item.Burn_GemSwordItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.item.CurDustItem;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.item.DarkendPickaxeItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@DarkVLightModElements.ModElement.Tag
public class DarkendSurvivorEntityDiesProcedure extends DarkVLightModElements.ModElement {
	public DarkendSurvivorEntityDiesProcedure(DarkVLightModElements instance) {
		super(instance, 88);
	}

	/**
	 * Takes no entity, so the drops depend only on the coordinates and world supplied by the
	 * caller.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DarkendSurvivorEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DarkendSurvivorEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DarkendSurvivorEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DarkendSurvivorEntityDies!");
			return;
		}
		// The coordinates are unboxed from Integer values and reused unchanged for every spawned
		// item, so all drops start at the same point.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The loop bound is re-rolled on every iteration
		for (int index = 0; index < (int) (Math.random() * 320); index++) {
			// The rolls use different scales, but each is a fresh uniform draw. The shooter takes
			// 4/10 = 0.4, the pickaxe 0.6*0.8 = 0.48, the burn pickaxe 0.12*5/15 = 0.04 and the
			// disk 0.08*12/25 = 0.0384. The later branches split the remaining 0.0416.
			if (Math.random() * 10 < 4) {
				// The side check sits inside each branch. Where field_72995_K is true, the loop
				// still runs and consumes rolls but spawns nothing.
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BurnGemShooterItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 5 < 4) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendPickaxeItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 15 < 5) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Burn_GemPickaxeItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 25 < 12) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DiskOfDarknessItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 100 < 30) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendDimensionItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 50 < 20) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Burn_GemSwordItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 75 < 15) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolOreBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 150 < 80) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolArmorItem.helmet, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 45 < 25) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolArmorItem.boots, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 65 < 35) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolArmorItem.legs, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 5 < 4) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CurDustItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 15 < 4) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolGemItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 10 < 8) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendPlanksBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 10 < 6) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendWoodBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() * 15 < 4) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkMetalBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// Stone drops only after all fifteen rolls miss.
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendStoneBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
