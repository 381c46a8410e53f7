// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = reg("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = reg("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	public static final Block field_196658_i = reg("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6F, 0.6F)));
	public static final Block field_150349_c = reg("grass", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_150346_d = reg("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5F, 0.5F)));
	public static final Block field_150355_j = reg("water", new FlowingFluidBlock(Fluids.field_204546_a, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
	public static final Block field_150347_e = reg("cobblestone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2.0F, 6.0F)));
	public static final Block field_150460_al = reg("furnace", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.5F, 3.5F)));
	public static final Block field_150477_bB = reg("ender_chest", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(22.5F, 600.0F)));
	public static final Block field_150486_ae = reg("chest", new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)));
	public static final Block field_150462_ai = reg("crafting_table", new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)));
	public static final Block field_150447_bR = reg("trapped_chest", new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)));

	private static Block reg(String name, Block block) {
		// Only the name is set; unlike Minecraft, which adds each block to the block registry and
		// gives it a sound type, nothing is registered here.
		return block.setRegistryName(new ResourceLocation("minecraft", name));
	}
}
