/*
 * Adds one feature to every biome in the Forge biome registry, at the SURFACE_STRUCTURES stage,
 * that may place the "dorsavo:dark_portal_room" template. Calls in DimensionType.field_223227_a_,
 * DarkendDimensionDimension.type or MindZoneDimension.type go on to a 50-in-a-million roll; every
 * other dimension returns false at once. A passing call draws a position, rotation and mirror from
 * the given Random. It then places the template one block below the OCEAN_FLOOR_WG heightmap
 * value.
 */
package net.dorsavo.world.structure;

import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.dorsavo.world.dimension.MindZoneDimension;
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
public class DarkPortalRoomStructure extends DarkVLightModElements.ModElement {
	public DarkPortalRoomStructure(DarkVLightModElements instance) {
		super(instance, 48);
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
				// Any of the three matches sets the flag, and none returns early.
				if (dimType == DimensionType.field_223227_a_) {
					dimensionCriteria = true;
				}
				if (dimType == DarkendDimensionDimension.type) {
					dimensionCriteria = true;
				}
				if (dimType == MindZoneDimension.type) {
					dimensionCriteria = true;
				}
				// No Random value is drawn before this check, so rejected dimensions leave the
				// Random untouched.
				if (!dimensionCriteria)
					return false;
				// Only 50 of the values 1 to 1000000 pass, a 0.005% chance, or one call in 20000.
				if (random.nextInt(1000000) + 1 <= 50) {
					// nextInt(1) is always 0, so count is 1.
					count = random.nextInt(1) + 1;
					for (int index = 0; index < count; ++index) {
						// Offsets run from 8 to 23, so a base of 48 gives x from 56 to 71.
						x = chunkX + random.nextInt(16) + 8;
						z = chunkZ + random.nextInt(16) + 8;
						y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Sets the origin one block below the heightmap value, so 80 becomes 79.
						y = y - 1;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
								.func_186340_h()
								.func_200220_a(new ResourceLocation("dorsavo", "dark_portal_room"));
						// If the template cannot be found, false is returned and nothing is
						// placed.
						if (template == null)
							return false;
						// Rotation is drawn from all four constants and mirror from the
						// first two. The same random is then passed into the placement settings.
						Rotation rotation = Rotation.values()[random.nextInt(4)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						BlockPos spawnTo = new BlockPos(x, y, z);
						template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
								.func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
					}
				}
				// Returned whether the roll succeeded or not, once the dimension passes and no
				// lookup fails.
				return true;
			}
		};
		// Each biome in the registry when init runs gets the same feature instance.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Biome.func_222280_a(feature,
					IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
