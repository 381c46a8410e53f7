/*
 * Registers a wall block and its item, and reimplements how the wall picks its connections and its
 * post. Placement (func_196258_a) reads all four neighbours at once. Neighbour updates
 * (func_196271_a) recompute only the side that changed and keep the other three from the stored
 * state. Both paths share func_220113_a for each connection test and use the same straight-run
 * rule for the post, so changing one path without the other makes placed walls and updated walls
 * disagree.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkMetalWallBlock extends DarkVLightModElements.ModElement {
	/**
	 * Null until the registry injects darkmetalwall; the item supplier below depends on it being
	 * filled first.
	 */
	@ObjectHolder("dorsavo:darkmetalwall")
	public static final Block block = null;

	public DarkMetalWallBlock(DarkVLightModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(20f, 30f).func_200951_a(0));
			setRegistryName("darkmetalwall");
		}

		/**
		 * True when the neighbour is a wall, or a fence gate that FenceGateBlock.func_220253_a
		 * accepts for this face, or, with checkattach set, any block that func_220073_a rejects.
		 * Because && binds before ||, a wall neighbour connects even when checkattach is false.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			Block block = state.func_177230_c();
			boolean isWallOrGate = block instanceof WallBlock || block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(block) && checkattach || isWallOrGate;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader worldReader = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos posNorth = pos.func_177978_c();
			BlockPos posEast = pos.func_177974_f();
			BlockPos posSouth = pos.func_177968_d();
			BlockPos posWest = pos.func_177976_e();
			BlockState stateNorth = worldReader.func_180495_p(posNorth);
			BlockState stateEast = worldReader.func_180495_p(posEast);
			BlockState stateSouth = worldReader.func_180495_p(posSouth);
			BlockState stateWest = worldReader.func_180495_p(posWest);
			// Each neighbour is tested on the face pointing back at this wall: the north neighbour
			// on its SOUTH face, the east neighbour on its WEST face, and so on.
			boolean connectsNorth = this.func_220113_a(stateNorth, stateNorth.func_224755_d(worldReader, posNorth, Direction.SOUTH), Direction.SOUTH);
			boolean connectsEast = this.func_220113_a(stateEast, stateEast.func_224755_d(worldReader, posEast, Direction.WEST), Direction.WEST);
			boolean connectsSouth = this.func_220113_a(stateSouth, stateSouth.func_224755_d(worldReader, posSouth, Direction.NORTH), Direction.NORTH);
			boolean connectsWest = this.func_220113_a(stateWest, stateWest.func_224755_d(worldReader, posWest, Direction.EAST), Direction.EAST);
			// Straight runs (north-south or east-west only) have no post
			boolean isTall = true;
			// Example: north and south connected with east and west unconnected gives isTall
			// false. One, three, four or no connections keep it true.
			if (connectsNorth && !connectsEast && connectsSouth && !connectsWest) {
				isTall = false;
			} else if (!connectsNorth && connectsEast && !connectsSouth && connectsWest) {
				isTall = false;
			}
			// The post is still forced on when func_175623_d is false for the position above,
			// whatever the straight-run test gave. The last property records whether the fluid at
			// the placing position is Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(isTall || !worldReader.func_175623_d(pos.func_177984_a()))).func_206870_a(field_196409_a, Boolean.valueOf(connectsNorth))
					.func_206870_a(field_196411_b, Boolean.valueOf(connectsEast)).func_206870_a(field_196413_c, Boolean.valueOf(connectsSouth)).func_206870_a(field_196414_y, Boolean.valueOf(connectsWest))
					.func_206870_a(field_204514_u, fluidState.func_206886_c() == Fluids.field_204546_a);
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// When the stored fluid property is set, every neighbour change queues a tick for
			// Fluids.field_204546_a at this position, with a delay taken from that fluid for this
			// world.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// Changes from below skip the connection logic and go straight to the WallBlock
			// behaviour.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			}
			// Only the changed side is re-tested, on the neighbour's opposite face. For example,
			// facing EAST tests the east neighbour on its WEST face, while north, south and west
			// are read from stateIn.
			Direction opposite = facing.func_176734_d();
			boolean connectsNorth = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196409_a).booleanValue();
			boolean connectsEast = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196411_b).booleanValue();
			boolean connectsSouth = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196413_c).booleanValue();
			boolean connectsWest = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
					: stateIn.func_177229_b(field_196414_y).booleanValue();
			boolean isTall = true;
			if (connectsNorth && !connectsEast && connectsSouth && !connectsWest) {
				isTall = false;
			} else if (!connectsNorth && connectsEast && !connectsSouth && connectsWest) {
				isTall = false;
			}
			// Unlike placement, this path does not touch the fluid property, so it keeps whatever
			// value stateIn already had.
			return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(isTall || !worldIn.func_175623_d(currentPos.func_177984_a()))).func_206870_a(field_196409_a, Boolean.valueOf(connectsNorth))
					.func_206870_a(field_196411_b, Boolean.valueOf(connectsEast)).func_206870_a(field_196413_c, Boolean.valueOf(connectsSouth)).func_206870_a(field_196414_y, Boolean.valueOf(connectsWest));
		}

		/**
		 * Client-only; cutout rendering skips the fully transparent texture pixels.
		 */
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

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty superclass list is replaced, by one wall item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
