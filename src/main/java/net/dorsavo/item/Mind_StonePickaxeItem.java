/*
 * Defines a custom tool item registered as mind_stonepickaxe. A supplier queued by initElements
 * builds ItemToolCustom. Its block-speed override returns 8f only for five mod blocks, such as
 * CoolOreBlock and DarkendStoneBlock, and 0f otherwise. Block use and entity hits each call
 * func_222118_a with a fixed amount. MAINHAND attribute lookups receive two additive modifiers.
 * The static item field is filled by Forge from the ObjectHolder id, which has to equal the
 * registry name given here.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.ActiveCoolOreBlock;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkendRespawnAlterBlock;
import net.dorsavo.block.DarkendStoneBlock;
import net.dorsavo.block.MindZoneStoneBlock;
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
public class Mind_StonePickaxeItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:mind_stonepickaxe")
	public static final Item item = null;

	public Mind_StonePickaxeItem(DarkVLightModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// The registry name is set on each freshly built instance, so every call of the supplier
		// yields a separately named item.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("mind_stonepickaxe"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(MindZoneToolsItemGroup.tab).func_200918_c(350));

		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// The test checks the block itself, since a default state reduced to its block is that
			// block. Every variant of a listed block therefore returns 8f. Vanilla blocks, and any
			// block not listed, return 0f.
			if (blockstate.func_177230_c() == CoolOreBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == ActiveCoolOreBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == MindZoneStoneBlock.block.func_176223_P().func_177230_c())
				return 8f;
			if (blockstate.func_177230_c() == DarkendRespawnAlterBlock.block.func_176223_P().func_177230_c())
				return 8f;
			return 0f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,LivingEntity entityLiving) {
			// Passes 1 and the entity that broke the block, and always returns true. Whichever
			// hand was used, the callback reports MAINHAND.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
			
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Uses 2 instead of 1 and acts on the attacker. The hit target is ignored by this
			// method.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND)); return true;
		}
		
		@Override
		public int func_77619_b() {
			// Returns 14, where the axe returns 8.
			return 14;
		}
		
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Modifiers apply only while the slot is MAINHAND. With ADDITION, a base value b
			// becomes b + 2 for the first key and b - 3.3 for the second.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3.3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
