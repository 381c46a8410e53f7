// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.fluid;

public interface IFluidState {
	Fluid func_206886_c();
}
