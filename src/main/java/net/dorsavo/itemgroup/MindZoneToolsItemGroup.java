/*
 * Defines a creative-mode item tab keyed "tabmindzonetools" whose icon is one
 * Mind_StoneSwordItem.item and which has no search bar. The static tab field is null until
 * initElements constructs the tab and assigns it there.
 */
package net.dorsavo.itemgroup;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.Mind_StoneSwordItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DarkVLightModElements.ModElement.Tag
public class MindZoneToolsItemGroup extends DarkVLightModElements.ModElement {
	public MindZoneToolsItemGroup(DarkVLightModElements instance) {
		super(instance, 138);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabmindzonetools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Mind_StoneSwordItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}

	public static ItemGroup tab;
}
