/*
 * Registers a block and its block item in the MindZone creative tab. The item lambda gets the
 * block through the static holder once the block is registered. Unlike a block that drops itself,
 * its fallback drop is a different block's item, read through that block's own holder.
 */
package net.dorsavo.block;

import java.util.Collections;
import java.util.List;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.MindZoneTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class MindZoneGrassBlock extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills this with the "dorsavo:mindzonegrass" block after registration; it is null
	 * before that.
	 */
	@ObjectHolder("dorsavo:mindzonegrass")
	public static final Block block = null;

	public MindZoneGrassBlock(DarkVLightModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this lambda runs, so the block must already be registered, or
		// getRegistryName is called on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MindZoneTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(3f, 0)
					.func_200951_a(0)

			);
			// Must match the holder id's path so that the holder gets filled.
			setRegistryName("mindzonegrass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, net.minecraft.world.storage.loot.LootContext.Builder builder) {
			// The loot table result wins. Only when it yields nothing does one MindZoneDirt block drop.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// MindZoneDirtBlock.block is read at drop time, after registration is complete, so the
			// registration order of the two elements does not affect this line.
			return Collections.singletonList(new ItemStack(MindZoneDirtBlock.block, 1));
		}

	}

}
