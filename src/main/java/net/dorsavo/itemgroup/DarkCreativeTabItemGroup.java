/*
 * Defines a creative-mode item tab keyed "tabdarkcreativetab" showing one DarkCurBlock.block as
 * its icon, without a search bar. initElements creates it and stores it in the static tab field,
 * so any read of that field before then sees null.
 */
package net.dorsavo.itemgroup;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkCurBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DarkVLightModElements.ModElement.Tag
public class DarkCreativeTabItemGroup extends DarkVLightModElements.ModElement {
	public DarkCreativeTabItemGroup(DarkVLightModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabdarkcreativetab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DarkCurBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}

	public static ItemGroup tab;
}
