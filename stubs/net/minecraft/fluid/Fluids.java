// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.fluid;

import net.minecraft.util.ResourceLocation;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid() {
	}.setRegistryName(new ResourceLocation("minecraft", "empty"));
	public static final FlowingFluid field_204546_a = (FlowingFluid) new FlowingFluid() {
		@Override
		public boolean func_207193_c(IFluidState state) {
			return true;
		}
	}.setRegistryName(new ResourceLocation("minecraft", "water"));
}
