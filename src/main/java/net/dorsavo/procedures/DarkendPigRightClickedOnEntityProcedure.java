/*
 * Handles a right-click on the entity by trading the item it is holding for one random reward
 * dropped at the click position. executeProcedure first checks that the entity, x, y, z and world
 * keys are present in the dependency map. If any is missing, it prints an error and returns. It
 * then runs two independent checks, one for a cool gem and one for a burn crystal. Each check
 * removes one matching item from a player's inventory and walks a chain of fresh random rolls to
 * pick a single drop, which is spawned only where world.field_72995_K is false.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.BurnGemBlockBlock;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkMetalWallBlock;
import net.dorsavo.block.DarkendGlassBlock;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.BurnGemShooterItem;
import net.dorsavo.item.Burn_GemPickaxeItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.item.DarkendFruitItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@DarkVLightModElements.ModElement.Tag
public class DarkendPigRightClickedOnEntityProcedure extends DarkVLightModElements.ModElement {
	public DarkendPigRightClickedOnEntityProcedure(DarkVLightModElements instance) {
		super(instance, 111);
	}

	/**
	 * Reads all inputs from the map filled by the caller. The first missing key ends the call with
	 * a message on standard error, so nothing is removed or dropped unless all five keys are
	 * present.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DarkendPigRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DarkendPigRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DarkendPigRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DarkendPigRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DarkendPigRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The casts unbox the coordinates, so each value must be stored as an Integer; a Double or
		// any other type throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Trading a cool gem: take one from the player and drop a random reward
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(CoolGemItem.item, 1).func_77973_b()) {
			// The held stack comes from func_184614_ca for living entities and from
			// ItemStack.field_190927_a otherwise, and it is compared by the item returned from
			// func_77973_b. Only players lose an item, and this removal runs without the
			// world.field_72995_K check that guards the drops below. A non-player living entity
			// holding the gem still triggers a drop.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(f -> new ItemStack(CoolGemItem.item, 1).func_77973_b() == f.func_77973_b(), 1);
			// Every else-if draws a new Math.random(), so each threshold applies only after the
			// earlier ones fail. The disk drops with chance 0.5, the shooter 0.5*0.2 = 0.1, the
			// fruit 0.4*0.9 = 0.36, the glass 0.04*0.3 = 0.012, the ore 0.014, the crystal 0.0028,
			// the dimension item 0.00112, the helmet 0.007056 and the wall the remaining 0.003024.
			if (Math.random() < 0.5) {
				if (!world.field_72995_K) {
					// The same three steps repeat in every branch: build a one-item ItemEntity at
					// the integer click coordinates, call func_174867_a(10) on it, then hand it to
					// func_217376_c.
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DiskOfDarknessItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.2) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BurnGemShooterItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.9) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendFruitItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.3) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendGlassBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.5) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolOreBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.2) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BurnCrystalItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.1) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendDimensionItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.7) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolArmorItem.helmet, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// Reached only when all eight earlier rolls miss.
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkMetalWallBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Trading a burn crystal: take one from the player and drop a random reward
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(BurnCrystalItem.item, 1).func_77973_b()) {
			// This check is a separate if, not an else branch. It reads the held stack again after
			// any cool gem above has been removed.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(f -> new ItemStack(BurnCrystalItem.item, 1).func_77973_b() == f.func_77973_b(), 1);
			// The same fresh-roll chain with different odds: the disk drops with chance 0.8, the
			// shooter 0.2*0.5 = 0.1, the fruit 0.1*0.9 = 0.09, the glass 0.01*0.6 = 0.006 and the
			// gem block 0.004*0.8 = 0.0032. The last four branches share the remaining 0.0008.
			if (Math.random() < 0.8) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DiskOfDarknessItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.5) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BurnGemShooterItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.9) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendFruitItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.6) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendGlassBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.8) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BurnGemBlockBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.2) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(CoolGemItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.1) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkendDimensionItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else if (Math.random() < 0.7) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Burn_GemPickaxeItem.item, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// The pickaxe and wall sit at the end of the chain, so together they drop on well
				// under one click in a thousand.
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DarkMetalWallBlock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
