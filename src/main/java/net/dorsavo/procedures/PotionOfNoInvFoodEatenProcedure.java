/*
 * When the potion is eaten, hands a player an item back and applies the no-inventory effect to the
 * living entity that ate it.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.potion.PotionOfNoInventoryPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.items.ItemHandlerHelper;

@DarkVLightModElements.ModElement.Tag
public class PotionOfNoInvFoodEatenProcedure extends DarkVLightModElements.ModElement {
	public PotionOfNoInvFoodEatenProcedure(DarkVLightModElements instance) {
		super(instance, 116);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PotionOfNoInvFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A player receives one Items.field_151069_bo through the Forge helper
		// ItemHandlerHelper.giveItemToPlayer; other entities get no item.
		if (entity instanceof PlayerEntity)
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), new ItemStack(Items.field_151069_bo, 1));
		// Any living entity, player or not, gets the effect for 6000 ticks with amplifier 1, shown
		// in game as level II.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(PotionOfNoInventoryPotion.potion, 6000, 1));
	}
}
