/*
 * Registers a shovel-like tool built on plain Item with 1741 durability. It mines only two blocks
 * from this mod at speed 14 and gives 0 for all others. Blocks cost 1 durability and hits cost 2,
 * and the main hand gets +6 and -3 ADDITION attribute modifiers.
 */
package net.dorsavo.item;

import com.google.common.collect.Multimap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkDirtBlock;
import net.dorsavo.block.DarkGrassBlock;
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
public class Burn_GemShovelItem extends DarkVLightModElements.ModElement {
@ObjectHolder("dorsavo:burn_gemshovel")
public static final Item item = null;
public Burn_GemShovelItem(DarkVLightModElements instance) {
super(instance, 35);
}

@Override
public void initElements() {
elements.items
.add(() -> new ItemToolCustom() {
}.setRegistryName("burn_gemshovel"));
}
private static class ItemToolCustom extends Item {
protected ItemToolCustom() {
super(new Item.Properties().func_200916_a(DVLToolsItemGroup.tab).func_200918_c(1741));
}

@Override
public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
// Comparing blocks rather than states lets every state of the two listed blocks match.
if (blockstate.func_177230_c() == DarkGrassBlock.block.func_176223_P().func_177230_c())
return 14f;
else if (blockstate.func_177230_c() == DarkDirtBlock.block.func_176223_P().func_177230_c())
return 14f;
return 0;
}

@Override
public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
// Costs 1 durability; the lambda runs only if the tool breaks, reporting the main hand.
stack.func_222118_a(
1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
return true;
}

@Override
public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
// Costs 2 per hit, double the block cost.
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
// Only the main hand receives the extra modifiers.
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
