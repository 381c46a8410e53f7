package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain item with its registry name set inside its own constructor.
 */
@DarkVLightModElements.ModElement.Tag
public class CurDustItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:curdust")
	public static final Item item = null;

	public CurDustItem(DarkVLightModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab).func_200918_c(0).func_200917_a(64));
			// The name must match the "curdust" holder id, since the supplier adds no name of its own.
			setRegistryName("curdust");
		}
	}
}
