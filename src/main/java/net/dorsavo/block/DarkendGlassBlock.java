/*
 * Registers a glass-material block whose fallback drop is two CoolGemItem items rather than the
 * block itself. It renders in the cutout layer and overrides two state queries with constant
 * answers.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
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
public class DarkendGlassBlock extends DarkVLightModElements.ModElement {
	/**
	 * Null until the registry injects darkendglass; the item supplier reads it only when called.
	 */
	@ObjectHolder("dorsavo:darkendglass")
	public static final Block block = null;

	public DarkendGlassBlock(DarkVLightModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(15f, 45f).func_200951_a(0));
			setRegistryName("darkendglass");
		}

		/**
		 * Client-only; cutout rendering skips the fully transparent pixels of the texture.
		 */
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		/**
		 * Constant false, whatever the state and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Constant true, whatever the state and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the superclass list is empty, the result is two CoolGemItem items; a non-empty
			// list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CoolGemItem.item, 2));
		}

	}
}
