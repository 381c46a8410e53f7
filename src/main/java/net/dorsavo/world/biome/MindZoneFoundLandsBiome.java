/*
 * Registers a biome built on MindZone grass and dirt blocks. initElements queues a supplier for
 * CustomBiome, and Forge injects the registered instance into biome. The constructor sets up the
 * builder, adds five DefaultBiomeFeatures groups, then adds two VEGETAL_DECORATION features in
 * order. The client-only overrides return fixed colors that ignore their arguments.
 */
package net.dorsavo.world.biome;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.MindZoneDirtBlock;
import net.dorsavo.block.MindZoneGrassBlock;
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
public class MindZoneFoundLandsBiome extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills this field only after dorsavo:mindzonefoundlands is registered. A
	 * mismatch with setRegistryName leaves it null.
	 */
	@ObjectHolder("dorsavo:mindzonefoundlands")
	public static final CustomBiome biome = null;
	public MindZoneFoundLandsBiome(DarkVLightModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// Building inside the supplier delays the reads of MindZoneGrassBlock.block and
		// MindZoneDirtBlock.block until it runs; if either is null then, a NullPointerException is
		// thrown.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The -16764109 given to func_205412_a and func_205413_b is not the value the
			// overrides below return. In the ocean biome these values match.
			super(new Biome.Builder().func_205417_d(0.3F).func_205421_a(0.3F).func_205420_b(0.6F).func_205414_c(0.5F).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-16764109).func_205413_b(-16764109).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(MindZoneGrassBlock.block.func_176223_P(),
							MindZoneDirtBlock.block.func_176223_P(), MindZoneDirtBlock.block.func_176223_P())));
			setRegistryName("mindzonefoundlands");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// The raw (Feature) cast drops the field's type parameter, so the call is only checked
			// as unchecked against the config passed next. This entry uses
			// Placement.field_215017_c, while the grass entry uses field_215018_d.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a((Feature) Feature.field_202305_E, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(8)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(6)));
		}

		/**
		 * func_180627_b and func_180625_c return the same constant, so the two stay equal for
		 * every position.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -16724737;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -16724737;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -10027009;
		}
	}
}
