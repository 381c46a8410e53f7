/*
 * Registers a dark-dirt biome. initElements queues a supplier for CustomBiome, and Forge injects
 * the registered instance into biome. The constructor sets dark grass over dark dirt, adds four
 * DefaultBiomeFeatures groups and one vegetal feature. The client-only overrides return constants
 * regardless of position or temperature.
 */
package net.dorsavo.world.biome;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkDirtBlock;
import net.dorsavo.block.DarkGrassBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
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
public class DarkendWastelandsBiome extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills this field only after dorsavo:darkendwastelands is registered, so reads
	 * during mod construction see null.
	 */
	@ObjectHolder("dorsavo:darkendwastelands")
	public static final CustomBiome biome = null;
	public DarkendWastelandsBiome(DarkVLightModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The supplier runs later, so DarkGrassBlock.block and DarkDirtBlock.block only need to be
		// non-null when it is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// This is the same builder chain as the dark hills biome except for the last three
			// float arguments; rain type NONE and category NONE are shared.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.3F).func_205420_b(0.5F).func_205414_c(0.2F).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-16777216).func_205413_b(-16777216).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(DarkGrassBlock.block.func_176223_P(), DarkDirtBlock.block.func_176223_P(),
							DarkDirtBlock.block.func_176223_P())));
			setRegistryName("darkendwastelands");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// This is the only vegetal entry. The dark hills biome adds the same feature at
			// FrequencyConfig 10, here it is 5.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202314_N, IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(5)));
		}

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

		/**
		 * This returns -13434880, unlike the -16777216 used for the builder and for the two other
		 * overrides.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -13434880;
		}
	}
}
