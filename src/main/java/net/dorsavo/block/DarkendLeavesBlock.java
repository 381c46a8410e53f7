/*
 * Registers a leaves block that accepts any plant on any side. When the superclass list is empty,
 * it falls back to one DarkendFruitItem. All other leaf behaviour comes unchanged from
 * LeavesBlock.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.DarkendFruitItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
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
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendLeavesBlock extends DarkVLightModElements.ModElement {
	/**
	 * Null until the registry injects darkendleaves; the item supplier depends on it being filled.
	 */
	@ObjectHolder("dorsavo:darkendleaves")
	public static final Block block = null;

	public DarkendLeavesBlock(DarkVLightModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after the block is registered, because it reads the block's registry name at
		// call time; earlier, block is still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_222472_s).func_200948_a(1f, 0f).func_200951_a(0));
			setRegistryName("darkendleaves");
		}

		/**
		 * Ignores the state, position, direction and plant type, so any IPlantable is accepted on
		 * any face.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list is kept. An empty one becomes one fruit item, never the leaves
			// block itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DarkendFruitItem.item, 1));
		}

	}
}
