/*
 * Registers one food item, darkendfruit, in the dark creative tab. It is built from a Food.Builder
 * given 8 and 0.5f, with 10 passed to func_200917_a.
 */
package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendFruitItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:darkendfruit")
	public static final Item item = null;

	public DarkendFruitItem(DarkVLightModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// Unlike the tool elements, this item sets its registry name inside the constructor, so
		// the supplier needs no setRegistryName call.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab).func_200917_a(10)
			.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("darkendfruit");
		}

		/**
		 * Returns EAT for every stack, whatever it holds.
		 */
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

	}
}
