/*
 * Registers the darkend axe tool. A nested Item subclass receives 1164 through func_200918_c,
 * returns 12 from its block-speed override for four blocks, and adds main-hand modifiers of +4 and
 * -3. The structure matches the pickaxe elements in this package; only the block list, the numbers
 * and the registry name differ.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkendLeavesBlock;
import net.dorsavo.block.DarkendPlanksBlock;
import net.dorsavo.block.DarkendWoodBlock;
import net.dorsavo.itemgroup.DVLToolsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendAxeItem extends DarkVLightModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as darkendaxe in initElements.
	 */
	@ObjectHolder("dorsavo:darkendaxe")
	public static final Item item = null;

	public DarkendAxeItem(DarkVLightModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("darkendaxe"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(1164));
		}

		/**
		 * Three blocks from this mod and one vanilla Blocks field match by block identity, so
		 * every state of them returns 12.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == DarkendWoodBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == DarkendLeavesBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == DarkendPlanksBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == Blocks.field_150462_ai.func_176223_P().func_177230_c())
				return 12;
			// Every other block returns 0, including DarkendStoneBlock, which both pickaxes list.
			return 0;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// func_179218_a passes 1 to func_222118_a and func_77644_a passes 2. Both return true,
			// and both callbacks name MAINHAND whichever hand actually holds the stack.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns 42, the same value as the darkend pickaxe and shovel, compared with 2 for
		 * curpickaxe.
		 */
		public int func_77619_b() {
			return 42;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only MAINHAND gains the +4 and -3 ADDITION modifiers. These values differ from
			// curpickaxe's -1 and -3.4, but the same two Item UUID fields are used.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 4, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
