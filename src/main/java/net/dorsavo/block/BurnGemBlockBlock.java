/*
 * Registers a mineral block and its item in the dark creative tab, and gives the block fixed
 * answers to several engine queries. initElements queues two lambdas, one building the block and
 * one building its item. The item lambda reads the static holder field, so it works only once that
 * field has been filled. On the client, each call of func_180655_c forwards the block's
 * coordinates and world to BurnOreRandomTickUpdateEventProcedure.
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
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class BurnGemBlockBlock extends DarkVLightModElements.ModElement {
	/**
	 * Declared null and final in source; Forge's ObjectHolder injection writes the block
	 * registered as dorsavo:burngemblock into it, and the item lambda below reads it from here.
	 */
	@ObjectHolder("dorsavo:burngemblock")
	public static final Block block = null;
	public BurnGemBlockBlock(DarkVLightModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(15f, 45f).func_200951_a(0));
			setRegistryName("burngemblock");
		}

		public int func_149738_a(IWorldReader world) {
			return 1;
		}

		/**
		 * Answers true for every position and beacon location, so any placement of this block
		 * counts as a beacon base.
		 */
		public boolean isBeaconBase(BlockState blockState, IWorldReader world, BlockPos pos, BlockPos beacon) {
			return true;
		}

		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {

			return 5f;
		}
		/**
		 * Keeps the parent's list whenever it holds anything. Only an empty parent list falls
		 * through to the fallback of one stack of 9 BurnCrystalItem.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BurnCrystalItem.item, 9));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// Super runs first, so the parent's client-side behaviour is kept before the procedure
			// is called.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The coordinates are autoboxed to Integer and stored with the world under string
				// keys. The map is the procedure's only input here and is rebuilt on every call.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				BurnOreRandomTickUpdateEventProcedure.executeProcedure(dependencies);
			}
		}
	}
}
