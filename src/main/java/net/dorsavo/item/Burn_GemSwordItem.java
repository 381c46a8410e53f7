/*
 * Registers a SwordItem whose tier is an anonymous IItemTier, reusing the 1741, 14 and 56 values
 * of the custom tools above. The constructor's 3 is added to the tier's attack value of 6, giving
 * 9.
 */
package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DVLToolsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class Burn_GemSwordItem extends DarkVLightModElements.ModElement {
@ObjectHolder("dorsavo:burn_gemsword")
public static final Item item = null;
public Burn_GemSwordItem(DarkVLightModElements instance) {
super(instance, 32);
}

@Override
public void initElements() {
elements.items
.add(() -> new SwordItem(new IItemTier() {
public int func_200926_a() {
return 1741;
}

public float func_200928_b() {
return 14f;
}

public float func_200929_c() {
return 6f;
}

public int func_200925_d() {
return 8;
}

public int func_200927_e() {
return 56;
}

public Ingredient func_200924_f() {
return Ingredient.field_193370_a;
}
}, 3, 2f, new Item.Properties().func_200916_a(DVLToolsItemGroup.tab)) {
}.setRegistryName("burn_gemsword"));
}
}
