/*
 * Registers a stair block and its item in the dark creative tab. The stairs take their base state
 * from a fresh Block that is never registered. The separate properties argument sets the material,
 * sound and other values the stairs themselves use. When the superclass list is empty, the
 * fallback drop is one stair item.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkMetalStairsBlock extends DarkVLightModElements.ModElement {
	/**
	 * Null until the registry injects the block named darkmetalstairs; the item supplier reads it
	 * when called.
	 */
	@ObjectHolder("dorsavo:darkmetalstairs")
	public static final Block block = null;

	public DarkMetalStairsBlock(DarkVLightModElements instance) {
		super(instance, 142);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The first argument only provides a base state for the stair logic. The Block built
			// here is not registered or stored anywhere else.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 50f).func_200951_a(0));
			setRegistryName("darkmetalstairs");
		}

		/**
		 * Client-only; the CUTOUT layer lets the renderer skip the fully transparent pixels of the
		 * texture.
		 */
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		/**
		 * Answers false for every state and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Answers true for every state and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to one stair item only when the superclass list is empty; a non-empty
			// list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
