// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public final class PlainsBiome extends Biome {
	/**
	 * Adds no features or spawns, unlike Minecraft's plains, which adds both.
	 */
	protected PlainsBiome() {
		super(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215396_G,
				new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()))
				.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.125F).func_205420_b(0.05F).func_205414_c(0.8F)
				.func_205417_d(0.4F).func_205412_a(4159204).func_205413_b(329011));
		setRegistryName(new ResourceLocation("minecraft", "plains"));
	}
}
