/*
 * Starts the Darkend challenge for an entity when the world's Darkend_Challange_Mode map variable
 * is 1; any other value leaves everything alone. executeProcedure needs entity, x, z and world in
 * the dependency map. In order it calls the player's inventory method, sends two chat lines, hands
 * over three fixed stacks and eight coin-flip gifts, completes the challangestarted advancement,
 * moves the entity to a random spot at height 70, clears the two blocks there and applies four
 * effects.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.DarkVLightModVariables;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.item.CurDustItem;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.item.DarkendFruitItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@DarkVLightModElements.ModElement.Tag
public class DarkendDimensionPlayerEntersDimensionProcedure extends DarkVLightModElements.ModElement {
	public DarkendDimensionPlayerEntersDimensionProcedure(DarkVLightModElements instance) {
		super(instance, 90);
	}

	/**
	 * Only entity, x, z and world are checked; y is not read, and x and z are reassigned from the
	 * entity's new position before the blocks are cleared.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err
					.println("Failed to load dependency entity for procedure DarkendDimensionPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DarkendDimensionPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DarkendDimensionPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err
					.println("Failed to load dependency world for procedure DarkendDimensionPlayerEntersDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (DarkVLightModVariables.MapVariables.get(world).Darkend_Challange_Mode == 1) {
			// This inventory call runs before any gifts are handed over, so the kit is added after
			// it.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_174888_l();
			}
			// Both messages are sent only when the world's field_72995_K flag is false, while the
			// gifts below have no such check.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Challange Started!"), (false));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Goal: Find Your Way Back Home"), (false));
			// Three fixed gifts come first: stacks of 1, 10 and 5.
			if (entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), new ItemStack(Items.field_151041_m, 1));
			}
			if (entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
						new ItemStack(Items.field_151055_y, 10));
			}
			if (entity instanceof PlayerEntity) {
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
						new ItemStack(Items.field_151083_be, 5));
			}
			// From here eight independent coin flips each pick one of two gifts, giving 256
			// equally likely combinations of choices.
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(Items.field_196100_at, 1));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(Items.field_190929_cY, 1));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					// (int)(Math.random() * 5) truncates to 0 through 4, so a roll under 0.2
					// yields a stack count of 0.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolGemItem.item, (int) (Math.random() * 5)));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(BurnCrystalItem.item, (int) (Math.random() * 15)));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(DiskOfDarknessItem.item, (int) (Math.random() * 3)));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolArmorItem.boots, 1));
				}
			}
			// CoolArmorItem.body appears here and in the next flip, and boots in the flips before
			// and after, so a player can receive two of either.
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolArmorItem.body, 1));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolArmorItem.helmet, 1));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(Items.field_151030_Z, 1));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolArmorItem.body, 1));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CoolArmorItem.boots, 1));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(Items.field_151149_ai, 1));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(DarkendFruitItem.item, (int) (Math.random() * 15)));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(CurDustItem.item, (int) (Math.random() * 6)));
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof PlayerEntity) {
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(DarkendDimensionItem.item, 1));
				}
			} else {
				if (entity instanceof PlayerEntity) {
					// Up to 24 DarkMetalBlock items.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity),
							new ItemStack(DarkMetalBlock.block, (int) (Math.random() * 25)));
				}
			}
			// Advancements are granted only to a ServerPlayerEntity; every criterion still open is
			// awarded, and nothing happens if the advancement is already done.
			if (entity instanceof ServerPlayerEntity) {
				Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("dorsavo:challangestarted"));
				AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
				if (!progress.func_192105_a()) {
					for (String criteria : progress.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
				}
			}
			// X and z are each drawn from [-1000, 1000): a roll of 0.25 gives -500, a roll of 0.75
			// gives 500.
			entity.func_70634_a((Math.random() * 2000) - 1000, 70, (Math.random() * 2000) - 1000);
			// These two blocks are cleared at the destination column, so the player lands in air.
			x = (int) Math.floor(entity.field_70165_t);
			// Math.floor rounds down for negatives, so x = -499.3 gives block -500, the column the
			// entity stands in.
			z = (int) Math.floor(entity.field_70161_v);
			// Flag 3 combines 1, notify neighbours, and 2, send the change to clients.
			world.func_180501_a(new BlockPos(x, 70, z),
					Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 71, z),
					Blocks.field_150350_a.func_176223_P(), 3);
			// All four effects use amplifier 80; durations are 600, 600, 800 and 600 ticks, which
			// at 20 ticks per second is 30, 30, 40 and 30 seconds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 600, 80));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 600, 80));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76443_y, 800, 80));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76441_p, 600, 80));
		}
	}
}
