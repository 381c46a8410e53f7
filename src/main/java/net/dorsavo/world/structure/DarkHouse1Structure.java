/*
 * Adds one feature to every biome in the Forge biome registry, at the SURFACE_STRUCTURES stage,
 * that may place the "dorsavo:dark_house_1" template. Each call accepts only
 * DimensionType.field_223227_a_ and DarkendDimensionDimension.type, and must pass a
 * 300-in-a-million roll. It then draws a position, rotation and mirror from the given Random and
 * places the template one block below the OCEAN_FLOOR_WG heightmap value. The feature is present
 * in all biomes, so the dimension check is what keeps it out of other dimensions.
 */
package net.dorsavo.world.structure;

import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@DarkVLightModElements.ModElement.Tag
public class DarkHouse1Structure extends DarkVLightModElements.ModElement {
	public DarkHouse1Structure(DarkVLightModElements instance) {
		super(instance, 70);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				int count;
				int x;
				int z;
				int y;
				DimensionType dimType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimType == DimensionType.field_223227_a_) {
					dimensionCriteria = true;
				}
				if (dimType == DarkendDimensionDimension.type) {
					dimensionCriteria = true;
				}
				// Rejection here happens before any draw from Random.
				if (!dimensionCriteria)
					return false;
				// Values 1 to 1000000 are equally likely, so 300 of them pass, a 0.03% chance per
				// call.
				if (random.nextInt(1000000) + 1 <= 300) {
					// nextInt(1) yields 0 every time, so exactly one placement is tried.
					count = random.nextInt(1) + 1;
					for (int index = 0; index < count; ++index) {
						x = chunkX + random.nextInt(16) + 8;
						z = chunkZ + random.nextInt(16) + 8;
						y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// A heightmap value of 64 puts the template origin at y = 63.
						y = y - 1;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
								.func_186340_h()
								.func_200220_a(new ResourceLocation("dorsavo", "dark_house_1"));
						// Without the template nothing is placed and false is returned.
						if (template == null)
							return false;
						Rotation rotation = Rotation.values()[random.nextInt(4)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						BlockPos spawnTo = new BlockPos(x, y, z);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
								.func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
					}
				}
				// True is returned whenever the dimension passes and the lookup succeeds, whether
				// or not the roll succeeded.
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Biome.func_222280_a(feature,
					IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
