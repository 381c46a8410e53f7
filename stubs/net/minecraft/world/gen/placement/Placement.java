// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;

/** Picks the positions in a chunk (pos is its corner) where a feature is tried. */
public abstract class Placement<DC extends IPlacementConfig> {
	public static final Placement<LakeChanceConfig> field_215006_E = new Placement<LakeChanceConfig>() {
		@Override
		public Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, LakeChanceConfig config, BlockPos pos) {
			// Here a lake is tried at the chunk corner itself, while the game's lake placements
			// pick a random spot inside the chunk.
			return random.nextInt(config.field_202438_a) == 0 ? Stream.of(pos) : Stream.empty();
		}
	};
	public static final Placement<FrequencyConfig> field_215017_c = new AtSurface();
	public static final Placement<FrequencyConfig> field_215018_d = new AtSurface();
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<NoPlacementConfig>() {
		@Override
		public Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(pos);
		}
	};
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, CountRangeConfig config, BlockPos pos) {
			return IntStream.range(0, config.field_202469_a).mapToObj(i -> {
				int x = random.nextInt(16);
				int y = random.nextInt(config.field_202472_d - config.field_202471_c) + config.field_202470_b;
				int z = random.nextInt(16);
				return pos.func_177982_a(x, y, z);
			});
		}
	};

	public abstract Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, DC config, BlockPos pos);

	/** count positions at random x/z in the chunk, each on top of the world there. */
	private static class AtSurface extends Placement<FrequencyConfig> {
		@Override
		public Stream<BlockPos> func_215093_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, FrequencyConfig config, BlockPos pos) {
			return IntStream.range(0, config.field_202476_a).mapToObj(i -> {
				int x = pos.func_177958_n() + random.nextInt(16);
				int z = pos.func_177952_p() + random.nextInt(16);
				return new BlockPos(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z), z);
			});
		}
	}
}
