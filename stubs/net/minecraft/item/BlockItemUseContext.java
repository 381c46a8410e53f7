// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.world, context.player, context.hand, context.item, context.rayTraceResult);
		this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
	}

	/** The position the block goes to: the clicked block when it can be replaced, else its neighbour on the clicked face. */
	@Override
	public BlockPos func_195995_a() {
		return world.func_180495_p(super.func_195995_a()).func_185904_a().func_76222_j() ? super.func_195995_a() : offsetPos;
	}
}
