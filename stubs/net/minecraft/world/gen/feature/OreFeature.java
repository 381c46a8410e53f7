// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/** A small vein: walks size steps from pos in random directions, replacing the blocks the filler accepts. */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, OreFeatureConfig config) {
		boolean replaced = false;
		BlockPos at = pos;
		for (int i = 0; i < config.field_202442_b; i++) {
			if (config.field_202441_a.func_214738_b().test(world.func_180495_p(at))) {
				world.func_180501_a(at, config.field_202443_c, 2);
				replaced = true;
			}
			at = at.func_177972_a(Direction.values()[random.nextInt(Direction.values().length)]);
		}
		return replaced;
	}
}
