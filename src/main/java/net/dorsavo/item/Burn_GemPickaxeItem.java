/*
 * Registers a pickaxe-like tool built on plain Item with 1741 durability. Mining speed is 14 for
 * six blocks from this mod and 0 for everything else. Each broken block costs 1 durability and
 * each hit on an entity costs 2. In the main hand it adds +6 and -3 ADDITION attribute modifiers
 * to the superclass map.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.BurnGemBlockBlock;
import net.dorsavo.block.BurnOreBlock;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.block.DarkMetalWallBlock;
import net.dorsavo.block.DarkendStoneBlock;
import net.dorsavo.itemgroup.DVLToolsItemGroup;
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
public class Burn_GemPickaxeItem extends DarkVLightModElements.ModElement {
@ObjectHolder("dorsavo:burn_gempickaxe")
public static final Item item = null;
public Burn_GemPickaxeItem(DarkVLightModElements instance) {
super(instance, 33);
}

@Override
public void initElements() {
elements.items.add(() -> new ItemToolCustom() {
}.setRegistryName("burn_gempickaxe"));
}
private static class ItemToolCustom extends Item {
protected ItemToolCustom() {
super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(1741));
}

@Override
public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
// Matching goes by block, not state, so any state of the six listed blocks gets speed 14.
if (blockstate.func_177230_c() == DarkMetalBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == BurnOreBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkMetalWallBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == BurnGemBlockBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == CoolOreBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
return 14f;
return 0;
}

@Override
public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
// One point per block broken; the lambda runs only if this breaks the tool, reporting the main
// hand.
stack.func_222118_a(
1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
return true;
}

@Override
public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
// Two points per hit, so 1741 durability lasts about 870 hits.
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
// Other slots return the superclass modifiers untouched.
if (equipmentSlot == EquipmentSlotType.MAINHAND) {
multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
}
return multimap;
}
}
}
