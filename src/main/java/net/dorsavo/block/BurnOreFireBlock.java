/*
 * Defines a falling block that spawns one particle above itself on the client and hands every
 * entity that collides with it to BurnOreFireEntityCollidesInTheBlockProcedure. Its item is built
 * with null passed where the other blocks pass the creative tab. The block renders in the CUTOUT
 * layer and answers two state queries with constants.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.procedures.BurnOreFireEntityCollidesInTheBlockProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class BurnOreFireBlock extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:burnorefire")
	public static final Block block = null;
	public BurnOreFireBlock(DarkVLightModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Extends FallingBlock, so it keeps that class's behaviour apart from the methods overridden
	 * here.
	 */
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151581_o).func_200947_a(SoundType.field_185853_f).func_200948_a(0f, 0f)
					.func_200951_a(15).func_200942_a());
			setRegistryName("burnorefire");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		/**
		 * A non-empty parent list wins; otherwise the fallback is a single stack built from this
		 * block itself.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The loop bound of 1 means exactly one particle is spawned per call.
			for (int l = 0; l < 1; l++) {
				// nextFloat is in [0, 1), so the offset is in [-0.25, 0.25) and particleX falls in
				// [x + 0.25, x + 0.75). For a roll of 0.9 that gives x + 0.7. Z is derived the
				// same way.
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.5;
				// 0.7 + 0.5 puts the centre 1.2 above the block base, so particleY ranges from y + 0.95 to
				// y + 1.45.
				double particleY = (float) y + 0.7 + (random.nextFloat() - 0.5) * 0.5 + 0.5;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.5;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Super runs before the procedure, and a fresh map is built on every collision call.
			super.func_196262_a(blockstate, world, pos, entity);
			{
				// Only the entity is passed on to the procedure.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				BurnOreFireEntityCollidesInTheBlockProcedure.executeProcedure(dependencies);
			}
		}
	}
}
