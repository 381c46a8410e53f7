/*
 * Defines a custom tool item registered as mind_stoneshovel. It is created by the supplier that
 * initElements queues, and Forge injects it into item through the ObjectHolder id. Its block-speed
 * override returns 6f for the mod's grass and dirt blocks and 0f otherwise. Block and entity use
 * call func_222118_a with amounts 1 and 2. In the MAINHAND slot it adds two ADDITION modifiers.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.MindZoneDirtBlock;
import net.dorsavo.block.MindZoneGrassBlock;
import net.dorsavo.itemgroup.MindZoneToolsItemGroup;
import net.minecraft.block.BlockState;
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
public class Mind_StoneShovelItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:mind_stoneshovel")
	public static final Item item = null;

	public Mind_StoneShovelItem(DarkVLightModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// setRegistryName here must keep matching the ObjectHolder path for item to be filled.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("mind_stoneshovel"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(MindZoneToolsItemGroup.tab).func_200918_c(250));

		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Compares the block of the incoming state, so every state of MindZoneGrassBlock or
			// MindZoneDirtBlock returns 6f. This is lower than the 8f the axe and pickaxe return;
			// all other blocks give 0f.
			if (blockstate.func_177230_c() == MindZoneGrassBlock.block.func_176223_P().func_177230_c())
				return 6f;
			if (blockstate.func_177230_c() == MindZoneDirtBlock.block.func_176223_P().func_177230_c())
				return 6f;
			return 0f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,LivingEntity entityLiving) {
			// Passes 1 with the breaking entity. The callback fires func_213361_c with MAINHAND
			// regardless of the hand in use.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
			
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Doubles the block amount to 2 and passes the attacker, not the target.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
		
		@Override
		public int func_77619_b() {
			return 14;
		}
		
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only MAINHAND is changed; other slots return super's result. The first modifier adds
			// 0, so it still puts an entry under its key while leaving the value at b. The second
			// turns b into b - 3.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
