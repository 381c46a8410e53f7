// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** A feature with its config, and the placement (with its config) that picks where it is tried. */
public class ConfiguredFeature<FC extends IFeatureConfig> {
	public final Feature<FC> field_222737_a;
	public final FC field_222738_b;
	public final Placement<?> placement;
	public final IPlacementConfig placementConfig;

	public <DC extends IPlacementConfig> ConfiguredFeature(Feature<FC> feature, FC config, Placement<DC> placement, DC placementConfig) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placement = placement;
		this.placementConfig = placementConfig;
	}

	/** Tries the feature at each position the placement gives; true if it placed at any. */
	@SuppressWarnings("unchecked")
	public boolean func_222734_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos) {
		boolean[] placed = {false};
		((Placement<IPlacementConfig>) placement).func_215093_a(world, generator, random, placementConfig, pos).forEach(at -> {
			if (field_222737_a.func_212245_a(world, generator, random, at, field_222738_b))
				placed[0] = true;
		});
		return placed[0];
	}
}
