/*
 * Defines the darkendplanks block and its block item as one mod element. initElements queues two
 * suppliers: one builds a CustomBlock, and one builds a BlockItem from the injected block field.
 * The item supplier reads that field, so it can only run after the block has been registered.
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
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendPlanksBlock extends DarkVLightModElements.ModElement {
	/**
	 * This field is declared null and final, and ObjectHolder injection fills it with the
	 * registered darkendplanks block; any read before injection sees null.
	 */
	@ObjectHolder("dorsavo:darkendplanks")
	public static final Block block = null;

	public DarkendPlanksBlock(DarkVLightModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(5f, 0)
					.func_200951_a(0)

			);
			setRegistryName("darkendplanks");
		}

		/**
		 * Returns the loot-context drops from the superclass when there are any, and otherwise one
		 * stack of this block, so the returned list is never empty.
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
