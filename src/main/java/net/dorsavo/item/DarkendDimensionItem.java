/*
 * Item that, when used on a block, asks DarkendDimensionDimension.portal to spawn at a position
 * derived from the clicked position and face, then passes 1 to the stack's func_222118_a.
 */
package net.dorsavo.item;

import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class DarkendDimensionItem extends Item {
	@ObjectHolder("dorsavo:darkenddimension")
	public static final Item item = null;

	public DarkendDimensionItem() {
		super(new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the context's func_195995_a position passed through func_177972_a with the
		// clicked face, so both the check and the spawn below act on that derived position.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player check on that position, face and stack returns false, the method returns
		// FAIL before touching the world or the stack.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		// The portal spawns only when func_175623_d is true for the position. Otherwise nothing is
		// placed, but the stack is still charged below and SUCCESS is returned.
		if (world.func_175623_d(pos)) {
			DarkendDimensionDimension.portal.portalSpawn(world, pos);
		}
		// The callback passes the context's func_221531_n to func_213334_d on the player.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
