/*
 * Defines a hand-written tool item registered as mind_stoneaxe, built by a supplier that
 * initElements queues. Its block-speed override returns 8f for a fixed set of blocks and 0f for
 * everything else. Both the block-use and entity-hit overrides call func_222118_a with a fixed
 * amount and return true. The attribute override adds two flat modifiers, but only for the
 * MAINHAND slot. Forge injects the registered instance into item by matching the ObjectHolder id
 * to the registry name.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkendPlanksBlock;
import net.dorsavo.itemgroup.MindZoneToolsItemGroup;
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
public class Mind_StoneAxeItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:mind_stoneaxe")
	public static final Item item = null;

	public Mind_StoneAxeItem(DarkVLightModElements instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass is created on each supplier call. setRegistryName must
		// match the ObjectHolder path above.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("mind_stoneaxe"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(MindZoneToolsItemGroup.tab).func_200918_c(120));

		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each check compares blocks rather than states, because a listed block's default
			// state is reduced back to its block. So any state of DarkendPlanksBlock or a listed
			// vanilla block yields 8f. A block matching no check falls through to 0f.
			if (blockstate.func_177230_c() == DarkendPlanksBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150486_ae.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150447_bR.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150477_bB.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150462_ai.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150460_al.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == Blocks.field_150460_al.func_176223_P().func_177230_c())
				return 8f;
			return 0f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,LivingEntity entityLiving) {
			// Passes 1 and the acting entity to func_222118_a. The callback always calls
			// func_213361_c with MAINHAND, whichever hand held the stack. The return value is true
			// whatever happens.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
			
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Mirrors the block path but passes 2, twice the block amount. It also hands over the
			// attacker, not the target, so the callback runs on the attacker.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
		
		@Override
		public int func_77619_b() {
			return 8;
		}
		
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Other slots get super's multimap back untouched. With ADDITION, each amount is added
			// straight to the attribute's base b. For example, the first key ends at b + 6 and the
			// second at b - 3.6.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// field_111210_e and field_185050_h are inherited from Item and fill
				// AttributeModifier's UUID argument.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3.6, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
