/*
 * Registers a single custom tool. Its block-speed override returns 20 for six listed blocks and 0
 * for all others. initElements adds a supplier that builds ItemToolCustom under the name
 * curpickaxe, and the @ObjectHolder field later receives that instance. The nested Item subclass
 * also passes 1 or 2 to its stack's func_222118_a and adds two main-hand attribute modifiers.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.BurnOreBlock;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.block.DarkendStoneBlock;
import net.dorsavo.block.MindZoneStoneBlock;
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
public class CurPickaxeItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:curpickaxe")
	public static final Item item = null;

	public CurPickaxeItem(DarkVLightModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("curpickaxe"));
	}
	/**
	 * This class is private because only the supplier in initElements creates it. Other code
	 * reaches the instance through the item field. Its properties get the tools tab and 250
	 * through func_200918_c.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(250));
		}

		/**
		 * Compares the state's block with the default-state block of each listed block in turn,
		 * and the first match returns 20. Because the comparison is by block, every state of a
		 * listed block matches. Two entries are vanilla Blocks fields and four are blocks from
		 * this mod.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == DarkMetalBlock.block.func_176223_P().func_177230_c())
				return 20;
			if (blockstate.func_177230_c() == BurnOreBlock.block.func_176223_P().func_177230_c())
				return 20;
			if (blockstate.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
				return 20;
			if (blockstate.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
				return 20;
			if (blockstate.func_177230_c() == Blocks.field_150347_e.func_176223_P().func_177230_c())
				return 20;
			if (blockstate.func_177230_c() == MindZoneStoneBlock.block.func_176223_P().func_177230_c())
				return 20;
			// Any block not listed above falls through to 0.
			return 0;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1, with a callback naming MAINHAND. func_77644_a below passes 2, so these two
			// hooks use different amounts.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns 2, far below the 42 returned by the darkend tools in this package.
		 */
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the superclass map so its existing entries are kept. Slots other than
			// MAINHAND get that map back unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Both modifiers use ADDITION, keyed by the two attribute names, with the UUID
				// fields field_111210_e and field_185050_h inherited from Item. In MAINHAND they
				// add -1 to the first attribute and -3.4 to the second.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", -1, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
