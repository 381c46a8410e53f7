// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.item;

import net.minecraft.fluid.Fluid;

public class BucketItem extends Item {
	private final Fluid containedBlock;

	public BucketItem(Fluid containedFluidIn, Item.Properties builder) {
		super(builder);
		this.containedBlock = containedFluidIn;
	}

	public Fluid getFluid() {
		return containedBlock;
	}
}
