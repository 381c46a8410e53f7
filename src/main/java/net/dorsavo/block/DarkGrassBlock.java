/*
 * Defines a block mined with a shovel at harvest level 3, whose item sits in the dark creative
 * tab. It accepts any plant on any side. When the parent yields no stacks, it falls back to one
 * DarkDirtBlock rather than to itself.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkGrassBlock extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:darkgrass")
	public static final Block block = null;
	public DarkGrassBlock(DarkVLightModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(5f, 0f).func_200951_a(0)
					.harvestLevel(3).harvestTool(ToolType.SHOVEL));
			setRegistryName("darkgrass");
		}

		/**
		 * Returns true for every state, side, position and plantable, so any plant-support query
		 * against this block succeeds.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}
		/**
		 * A non-empty parent list wins. Otherwise one DarkDirtBlock stack is returned, read
		 * through that class's holder field, so this depends on DarkDirtBlock having been
		 * registered.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DarkDirtBlock.block, 1));
		}
	}
}
