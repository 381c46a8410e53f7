/*
 * Defines an ore block whose item sits in the dark creative tab, and at common setup adds a
 * generated ore feature for it to every registered biome. Generation is gated twice. The feature's
 * overridden placement method refuses to run outside two dimension types, and the filler predicate
 * lets the ore replace only four specific blocks. The block shares its client-side hook with the
 * gem block, forwarding coordinates and world to BurnOreRandomTickUpdateEventProcedure. It falls
 * back to 4 BurnCrystalItem when the parent yields no stacks.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.BurnOreRandomTickUpdateEventProcedure;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class BurnOreBlock extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:burnore")
	public static final Block block = null;
	public BurnOreBlock(DarkVLightModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(30f, 0f).func_200951_a(0));
			setRegistryName("burnore");
		}

		public int func_149738_a(IWorldReader world) {
			return 1;
		}
		/**
		 * Same rule as the gem block but with a smaller fallback: a non-empty parent list wins,
		 * and an empty one becomes a single stack of 4 crystals.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BurnCrystalItem.item, 4));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				BurnOreRandomTickUpdateEventProcedure.executeProcedure(dependencies);
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once per registered biome and builds a new anonymous OreFeature and a new filler
		// type on each pass, so every biome gets its own instances.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The feature, its config and the placement settings are wrapped by
			// Biome.func_222280_a and attached at the UNDERGROUND_ORES stage. The state placed is
			// the default state of this class's holder field.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// The dimension is read from the world passed to this call. Example:
							// in a third dimension type neither check matches, dimensionCriteria
							// stays false, and the method returns false before super runs, so no
							// ore is placed there.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == DimensionType.field_223227_a_)
								dimensionCriteria = true;
							if (dimensionType == DarkendDimensionDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("burnore", "burnore", (blockAt) -> {
						// The flag starts false and any one of the four == checks sets it. There
						// is no early return, so every check runs even after a match, and their
						// order never changes the result.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
							blockCriteria = true;
						// The three mod blocks are read through their static holder fields each
						// time the predicate runs, so this test depends on those blocks having
						// been registered first.
						if (blockAt.func_177230_c() == DarkendWoodBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == DarkDirtBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 5), Placement.field_215028_n, new CountRangeConfig(18, 20, 20, 75)));
		}
	}
}
