/*
 * Registers a sword item under the id darkendsword. initElements queues a supplier that builds a
 * SwordItem from an anonymous IItemTier whose methods all return fixed constants. Forge then
 * injects the registered item into the static item field through its ObjectHolder id.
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
public class DarkendSwordItem extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills this final field once the registry holds dorsavo:darkendsword, so it reads null
	 * before then. The path must stay equal to the setRegistryName value below, or the field is
	 * never filled.
	 */
	@ObjectHolder("dorsavo:darkendsword")
	public static final Item item = null;

	public DarkendSwordItem(DarkVLightModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// The lambda defers building the item until the supplier is called. The 3 and -3f after
		// the tier are SwordItem's attack damage and attack speed constructor arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1164;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 42;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(DVLToolsItemGroup.tab)) {
		}.setRegistryName("darkendsword"));
	}
}
