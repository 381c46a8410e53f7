// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	private final IFluidState defaultState = new FluidState(this);

	public final IFluidState func_207188_f() {
		return defaultState;
	}

	public int func_205569_a(IWorldReader world) {
		// This is a fixed default, while in the game each fluid supplies its own rate.
		return 5;
	}

	public boolean func_207193_c(IFluidState state) {
		return false;
	}

	public FluidAttributes getAttributes() {
		return null;
	}
}
