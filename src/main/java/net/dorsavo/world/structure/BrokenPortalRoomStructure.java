/*
 * Adds one world-generation feature to every biome in the Forge biome registry, at the
 * UNDERGROUND_STRUCTURES stage, that may place the "dorsavo:broken_portal_room" template. Each
 * call rejects dimensions other than DimensionType.field_223227_a_ and
 * DarkendDimensionDimension.type. It then rolls a small chance and draws a position, height,
 * rotation and mirror from the Random it is given. Since every biome carries the feature, its own
 * dimension check decides which dimensions it places in.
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
public class BrokenPortalRoomStructure extends DarkVLightModElements.ModElement {
	public BrokenPortalRoomStructure(DarkVLightModElements instance) {
		super(instance, 96);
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
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 spans 1 to 1000000, so 600 values pass, a 0.06% chance per
				// call; a failed roll still returns true.
				if (random.nextInt(1000000) + 1 <= 600) {
					// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
					count = random.nextInt(1) + 1;
					for (int index = 0; index < count; ++index) {
						// Adds 8 to 23 to the base coordinate, so a base of 32 gives 40 to 55.
						x = chunkX + random.nextInt(16) + 8;
						z = chunkZ + random.nextInt(16) + 8;
						y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// pick a random height below the surface, offset down by 24
						y = random.nextInt(Math.max(1, y));
						// Math.max(1, y) keeps the bound positive, as nextInt requires. Math.abs
						// then reflects draws under 24 upward instead of letting them go negative.
						// With a heightmap value of 70, draws run 0 to 69 and give y values from 0
						// to 45; a draw of 10 gives 14.
						y = Math.abs(y - 24);
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
								.func_186340_h()
								.func_200220_a(new ResourceLocation("dorsavo", "broken_portal_room"));
						// A missing template ends the call with false before anything is placed.
						if (template == null)
							return false;
						// nextInt(4) reaches all four Rotation constants, and nextInt(2)
						// only the first two Mirror constants.
						Rotation rotation = Rotation.values()[random.nextInt(4)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						BlockPos spawnTo = new BlockPos(x, y, z);
						// The same Random feeds the settings, so the order of the draws above
						// decides what a given seed produces.
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
								.func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, Biome.func_222280_a(feature,
					IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
