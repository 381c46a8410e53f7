/*
 * Registers a dark biome. initElements queues a supplier that builds CustomBiome, and Forge later
 * injects the registered instance into the static biome field. The constructor sets up the builder
 * with dark grass over dark dirt, adds five DefaultBiomeFeatures groups and then two vegetal
 * features. The client-only overrides return fixed colors whatever their arguments.
 */
package net.dorsavo.world.biome;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkDirtBlock;
import net.dorsavo.block.DarkGrassBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendDarkHillsBiome extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills this field once a biome named dorsavo:darkenddarkhills is registered.
	 * It stays null if the name given to setRegistryName stops matching this one.
	 */
	@ObjectHolder("dorsavo:darkenddarkhills")
	public static final CustomBiome biome = null;
	public DarkendDarkHillsBiome(DarkVLightModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// The lambda delays construction until the supplier is called. The constructor reads
		// DarkGrassBlock.block and DarkDirtBlock.block, so both only need to be set by then; a
		// null there throws NullPointerException.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(1F).func_205420_b(0.8F).func_205414_c(1F).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-16777216).func_205413_b(-16777216).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(DarkGrassBlock.block.func_176223_P(), DarkDirtBlock.block.func_176223_P(),
							DarkDirtBlock.block.func_176223_P())));
			setRegistryName("darkenddarkhills");
			// Each DefaultBiomeFeatures call adds to this biome's own feature lists, which is why
			// they run only after super returns. The wastelands and ocean biomes leave out
			// func_222333_d.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Both entries go into the VEGETAL_DECORATION list in the order added. The wastelands
			// biome adds the second feature too, with FrequencyConfig 5 instead of 10.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(4)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202314_N, IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(10)));
		}

		/**
		 * Each override returns a constant and ignores its argument, so every position or
		 * temperature gives the same value. The first two return the -16777216 also passed to
		 * func_205412_a and func_205413_b.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -16777216;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -16777216;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -13421824;
		}
	}
}
