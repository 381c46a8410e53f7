// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		// Always plains everywhere, unlike Minecraft, which varies biomes by world type.
		return new OverworldChunkGenerator(field_76579_a, new SingleBiomeProvider(Biomes.field_76772_c), new OverworldGenSettings());
	}
}
