/*
 * Registers a grass-material block that forwards its client-side display ticks to a procedure.
 * When nothing else is listed, it drops dirt instead of itself. Each tick packs the block
 * coordinates and the world into a string-keyed map, because BurnOreRandomTickUpdateEventProcedure
 * takes its inputs only through that map.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.BurnOreRandomTickUpdateEventProcedure;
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendBurnGemGrassBlock extends DarkVLightModElements.ModElement {
	/**
	 * Null until the registry injects darkendburngemgrass; read by the item supplier when it runs.
	 */
	@ObjectHolder("dorsavo:darkendburngemgrass")
	public static final Block block = null;

	public DarkendBurnGemGrassBlock(DarkVLightModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(5f, 0f).func_200951_a(0));
			setRegistryName("darkendburngemgrass");
		}

		/**
		 * Returns 1 for every world reader.
		 */
		public int func_149738_a(IWorldReader world) {
			return 1;
		}

		/**
		 * Accepts a redstone connection on every side, whatever the state or position.
		 */
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list wins. An empty one becomes one DarkDirtBlock item, not
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DarkDirtBlock.block, 1));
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
				// The keys "x", "y", "z" and "world" must match the names the procedure reads. The
				// int coordinates are boxed to Integer when stored.
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				BurnOreRandomTickUpdateEventProcedure.executeProcedure(dependencies);
			}
		}

	}
}
