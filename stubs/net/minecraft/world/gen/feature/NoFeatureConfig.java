// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig field_214640_a = new NoFeatureConfig();

	public static NoFeatureConfig func_214639_a(Dynamic<?> dynamic) {
		return field_214640_a;
	}
}
