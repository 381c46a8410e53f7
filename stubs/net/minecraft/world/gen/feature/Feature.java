// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class Feature<FC extends IFeatureConfig> {
	/** Sets the config's state at pos when that is air. */
	public static final Feature<GrassFeatureConfig> field_214520_L = new Feature<GrassFeatureConfig>(dynamic -> null) {
		@Override
		public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, GrassFeatureConfig config) {
			if (!world.func_175623_d(pos))
				return false;
			world.func_180501_a(pos, config.field_214707_a, 2);
			return true;
		}
	};
	/** Dead bushes: the stand-in has no such block, so nothing is placed. */
	public static final Feature<NoFeatureConfig> field_202314_N = placesNothing();
	/** Vanilla flowers: the stand-in has no such blocks, so nothing is placed. */
	public static final Feature<NoFeatureConfig> field_202305_E = placesNothing();

	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
	}

	public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, FC config);

	private static Feature<NoFeatureConfig> placesNothing() {
		return new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
				return false;
			}
		};
	}
}
