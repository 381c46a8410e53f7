/*
 * Item with 64 uses that, when used on a block face, spawns a MindZone portal in the neighbouring
 * position if that spot is air.
 */
package net.dorsavo.item;

import net.dorsavo.itemgroup.MindZoneTabItemGroup;
import net.dorsavo.world.dimension.MindZoneDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Places a MindZone portal beside the clicked face.
 */
public class MindZoneItem extends Item {
	@ObjectHolder("dorsavo:mindzone")
	public static final Item item = null;

	public MindZoneItem() {
		super(new Item.Properties().func_200916_a(MindZoneTabItemGroup.tab).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the neighbour of the clicked block on the clicked face.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player may not edit that spot, the use fails and costs no durability.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		if (world.func_175623_d(pos)) {
			MindZoneDimension.portal.portalSpawn(world, pos);
		}
		// One point of durability is spent even when the spot was not air and no portal appeared;
		// the callback plays the break effect for the hand used.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
