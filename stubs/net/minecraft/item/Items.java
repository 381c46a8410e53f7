// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft, all entries are plain Items: cooked beef has no food, and the sword and armor
 * carry only durability.
 */
public class Items {
	public static final Item field_190931_a = reg("air", new Item(new Item.Properties()));
	public static final Item field_151030_Z = reg("iron_chestplate", new Item(new Item.Properties().func_200918_c(240)));
	public static final Item field_151041_m = reg("wooden_sword", new Item(new Item.Properties().func_200918_c(59)));
	public static final Item field_151055_y = reg("stick", new Item(new Item.Properties()));
	public static final Item field_151069_bo = reg("glass_bottle", new Item(new Item.Properties()));
	public static final Item field_151083_be = reg("cooked_beef", new Item(new Item.Properties()));
	public static final Item field_151133_ar = reg("bucket", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151149_ai = reg("golden_leggings", new Item(new Item.Properties().func_200918_c(105)));
	public static final Item field_190929_cY = reg("totem_of_undying", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_196100_at = reg("enchanted_golden_apple", new Item(new Item.Properties()));

	private static Item reg(String name, Item item) {
		return item.setRegistryName(new ResourceLocation("minecraft", name));
	}
}
