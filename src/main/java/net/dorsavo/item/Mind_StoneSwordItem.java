/*
 * Registers a sword item under the id mind_stonesword. An anonymous IItemTier returns fixed
 * numbers and one Ingredient made from MindZoneStoneBlock. The SwordItem is built lazily inside
 * the supplier that initElements queues. Forge fills the static item field from the matching
 * ObjectHolder id.
 */
package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.MindZoneStoneBlock;
import net.dorsavo.itemgroup.MindZoneToolsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class Mind_StoneSwordItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:mind_stonesword")
	public static final Item item = null;

	public Mind_StoneSwordItem(DarkVLightModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		// 3 and -1f are SwordItem's attack damage and attack speed arguments. The tier's methods
		// feed the rest of the sword's stats.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 200;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// Builds a new one-count stack of MindZoneStoneBlock.block on every call. It
				// therefore reads the block field only when this method runs, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(MindZoneStoneBlock.block, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(MindZoneToolsItemGroup.tab)) {
		}.setRegistryName("mind_stonesword"));
	}
}
