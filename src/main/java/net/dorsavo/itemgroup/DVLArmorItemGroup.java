/*
 * Defines a creative-mode item tab keyed "tabdvlarmor" whose icon is one CoolArmorItem.body stack
 * and which shows no search bar. initElements builds the tab and stores it in the static tab
 * field, which stays null until that call.
 */
package net.dorsavo.itemgroup;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.CoolArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DarkVLightModElements.ModElement.Tag
public class DVLArmorItemGroup extends DarkVLightModElements.ModElement {
	public DVLArmorItemGroup(DarkVLightModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabdvlarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CoolArmorItem.body, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}

	public static ItemGroup tab;
}
