/*
 * Registers the darkend pickaxe. Nine blocks get speed 12 and all others get 0: seven blocks come
 * from this mod and two are vanilla Blocks fields. initElements adds one supplier, named
 * darkendpickaxe, for the nested tool class. That class also passes 1 or 2 to the stack's
 * func_222118_a and adds +4 and -3 ADDITION modifiers in MAINHAND.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.ActiveCoolOreBlock;
import net.dorsavo.block.BurnGemBlockBlock;
import net.dorsavo.block.BurnOreBlock;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.block.DarkMetalWallBlock;
import net.dorsavo.block.DarkendStoneBlock;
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
public class DarkendPickaxeItem extends DarkVLightModElements.ModElement {
	/**
	 * Stays null until Forge injects the darkendpickaxe item created by the supplier below.
	 */
	@ObjectHolder("dorsavo:darkendpickaxe")
	public static final Item item = null;

	public DarkendPickaxeItem(DarkVLightModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("darkendpickaxe"));
	}
	/**
	 * This class is private and created only by the supplier. Its properties take the tools tab
	 * and 1164 through func_200918_c, the same value as the darkend axe and shovel.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(1164));
		}

		/**
		 * Every check returns 12, so their order does not change the result, and adding a block
		 * means adding one more comparison on the state's block. Unlike curpickaxe, this list
		 * covers CoolOreBlock, ActiveCoolOreBlock, BurnGemBlockBlock and DarkMetalWallBlock, but
		 * not MindZoneStoneBlock.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == DarkMetalBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == BurnOreBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == DarkMetalWallBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == BurnGemBlockBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == CoolOreBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == ActiveCoolOreBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
				return 12;
			if (blockstate.func_177230_c() == Blocks.field_150347_e.func_176223_P().func_177230_c())
				return 12;
			// Unlisted blocks return 0. For example, a MindZoneStoneBlock state gets 0 here, while
			// curpickaxe returns 20 for it.
			return 0;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 with a MAINHAND callback. The hit hook below passes 2 in the same way.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns 42, the same value as the axe and shovel, against 2 for curpickaxe.
		 */
		public int func_77619_b() {
			return 42;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the superclass map, so slots other than MAINHAND keep only the inherited
			// entries.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// The first attribute gains +4 and the second -3, both through ADDITION and keyed
				// by Item's field_111210_e and field_185050_h UUIDs.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 4, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
