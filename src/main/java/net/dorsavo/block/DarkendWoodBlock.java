/*
 * Registers darkendwood, a falling block with a FACING direction property, together with its block
 * item. The constructor sets SOUTH as the default FACING. Placement maps the context's direction
 * onto UP, EAST or SOUTH, and quarter-turn rotation moves the horizontal east–west axis to UP and
 * the vertical one to WEST. The state container builder must add FACING before the constructor's
 * default state uses it.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendWoodBlock extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:darkendwood")
	public static final Block block = null;

	public DarkendWoodBlock(DarkVLightModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FallingBlock {
		/**
		 * Reuses DirectionalBlock's property, so FACING can hold all six directions even though
		 * placement only produces three of them.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(25f, 10)
					.func_200951_a(0)

			);
			// This line works only because func_206840_a has already added FACING to the state
			// container while the superclass constructor ran.
			this.func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("darkendwood");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Quarter turns map WEST or EAST to UP, and UP or DOWN to WEST. NORTH and SOUTH, and every
		 * half turn or no turn, keep the state unchanged. Example: an EAST state rotated
		 * CLOCKWISE_90 becomes UP, and a second quarter turn gives WEST.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		/**
		 * Maps WEST or EAST to UP, NORTH or SOUTH to EAST, and UP or DOWN to SOUTH. A freshly
		 * placed block therefore never faces WEST, NORTH or DOWN, although rotation can still
		 * produce WEST.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if (facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		/**
		 * Forge's flammability hook, returning 7 for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 7;
		}

		/**
		 * Returns the loot-context drops when there are any, and otherwise one stack of this
		 * block, so the list is never empty.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
