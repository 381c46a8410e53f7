// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

public class LakesConfig implements IFeatureConfig {
	public final BlockState field_214713_a;

	public LakesConfig(BlockState state) {
		this.field_214713_a = state;
	}

	/** Configs are not read from data in the stand-in. */
	public static LakesConfig func_214712_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("no DataFixerUpper in the stand-in");
	}
}
