/*
 * Registers a solid block and its item, then during common setup adds the block as an ore to the
 * underground-ores stage of every registered biome. initElements queues suppliers for the block
 * and its BlockItem. The registry later calls them and fills the static holder, which both the
 * item supplier and init read. Generation passes two gates: the overridden feature rejects every
 * dimension except two types, and then the filler predicate limits which blocks a vein may
 * replace.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkMetalBlock extends DarkVLightModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name, so any read before
	 * registration sees null.
	 */
	@ObjectHolder("dorsavo:darkmetalblock")
	public static final Block block = null;

	public DarkMetalBlock(DarkVLightModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this supplier runs, not when it is queued, so the block must already
		// be registered; run earlier, getRegistryName() would throw NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(15f, 25f).func_200951_a(0));
			setRegistryName("darkmetalblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass list is used whenever it has entries. Only an empty list is replaced,
			// by one stack of this block, so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets its own new feature instance, with vein size 5 and
			// CountRangeConfig(10, 5, 5, 80) under Placement.field_215028_n. The count and range
			// values decide how many veins a chunk tries and at which heights.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {

				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;

					// Only generates in the overworld and the Darkend dimension
					if (dimensionType == DimensionType.field_223227_a_)
						dimensionCriteria = true;

					if (dimensionType == DarkendDimensionDimension.type)
						dimensionCriteria = true;

					// Returning false before reaching super means no vein is placed in any other
					// dimension, and the filler predicate is never consulted there.
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("darkmetalblock", "darkmetalblock", blockAt -> {
				// Compares blocks rather than full states, so any state of the four listed blocks
				// may be replaced; for example, a DarkDirtBlock in any state matches. The other
				// blocks' static holders are read at generation time, so those blocks must be
				// registered before generation runs.
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == DarkGrassBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == DarkDirtBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				if (blockAt.func_177230_c() == DarkendStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			})

			, block.func_176223_P(), 5), Placement.field_215028_n, new CountRangeConfig(10, 5, 5, 80)));
		}

	}
}
