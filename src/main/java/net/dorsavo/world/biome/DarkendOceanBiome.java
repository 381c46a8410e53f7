/*
 * Registers a biome that uses DarkendPortalSludgeBlock for all three surface slots, with RAIN as
 * its rain type. It adds four DefaultBiomeFeatures groups and no extra vegetal features, and its
 * client-only overrides return fixed colors.
 */
package net.dorsavo.world.biome;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.DarkendPortalSludgeBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendOceanBiome extends DarkVLightModElements.ModElement {
	/**
	 * Forge injects the instance registered as dorsavo:darkendocean. Until then, or if the name
	 * passed to setRegistryName differs, this field reads null.
	 */
	@ObjectHolder("dorsavo:darkendocean")
	public static final CustomBiome biome = null;
	public DarkendOceanBiome(DarkVLightModElements instance) {
		super(instance, 139);
	}

	@Override
	public void initElements() {
		// Construction is deferred to the supplier, so DarkendPortalSludgeBlock.block must be set
		// before the supplier runs.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The -13434829 passed to func_205412_a and func_205413_b is the same constant
			// func_76731_a returns below, so editing one place alone makes them differ.
			super(new Biome.Builder().func_205417_d(0.8F).func_205421_a(0.5F).func_205420_b(1F).func_205414_c(0.5F).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-13434829).func_205413_b(-13434829).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(DarkendPortalSludgeBlock.block.func_176223_P(),
							DarkendPortalSludgeBlock.block.func_176223_P(), DarkendPortalSludgeBlock.block.func_176223_P())));
			setRegistryName("darkendocean");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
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

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -13434829;
		}
	}
}
