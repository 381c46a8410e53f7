/*
 * Registers an axe-like tool built on plain Item with 1741 durability. Mining speed is 14 for a
 * fixed list of ten blocks (seven from this mod, three vanilla) and 0 for every other block. Each
 * broken block costs 1 durability and each hit on an entity costs 2, so a fresh tool lasts 1741
 * blocks or about 870 hits. While held in the main hand it adds two ADDITION attribute modifiers,
 * +6 and -3, to the superclass map.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.BurnOreFireBlock;
import net.dorsavo.block.DarkCurBlock;
import net.dorsavo.block.DarkGamBlock;
import net.dorsavo.block.DarkendLeavesBlock;
import net.dorsavo.block.DarkendPlanksBlock;
import net.dorsavo.block.DarkendVinesBlock;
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
public class Burn_GemAxeItem extends DarkVLightModElements.ModElement {
@ObjectHolder("dorsavo:burn_gemaxe")
public static final Item item = null;
public Burn_GemAxeItem(DarkVLightModElements instance) {
super(instance, 34);
}

@Override
public void initElements() {
elements.items
.add(() -> new ItemToolCustom() {
}.setRegistryName("burn_gemaxe"));
}
private static class ItemToolCustom extends Item {
protected ItemToolCustom() {
super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(1741));
}

@Override
public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
// The block of the given state is compared with the block of each listed default state, so every
// state of a listed block matches, whatever its properties.
if (blockstate.func_177230_c() == DarkendWoodBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkendPlanksBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkCurBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkendLeavesBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == BurnOreFireBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkGamBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkendVinesBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == Blocks.field_150486_ae.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == Blocks.field_150447_bR.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == Blocks.field_150462_ai.func_176223_P().func_177230_c())
return 14f;
return 0;
}

@Override
public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
// The lambda runs only when this damage breaks the tool, and reports the break for the main hand.
stack.func_222118_a(
1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
return true;
}

@Override
public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
// Hits cost twice what block breaking costs: 2 points against 1.
stack.func_222118_a(
2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
return true;
}

@Override
public int func_77619_b() {
return 56;
}

@Override
public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
if (equipmentSlot == EquipmentSlotType.MAINHAND) {
// Modifiers are added only for the main hand; every other slot gets the superclass map unchanged.
multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
}
return multimap;
}
}
}
