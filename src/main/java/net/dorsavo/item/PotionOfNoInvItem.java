/*
 * Defines a drinkable single-stack item registered as potionofnoinv in
 * DarkCreativeTabItemGroup.tab. It is built from a Food definition with zero values. When the item
 * finishes being used, func_77654_b first lets the base Item handle the stack. It then passes the
 * user to PotionOfNoInvFoodEatenProcedure through a map. Forge fills item from the ObjectHolder
 * id.
 */
package net.dorsavo.item;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.PotionOfNoInvFoodEatenProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class PotionOfNoInvItem extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:potionofnoinv")
	public static final Item item = null;

	public PotionOfNoInvItem(DarkVLightModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// Unlike the tool files, the registry name is set inside the constructor, so each instance
		// built by this supplier is already named.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab).func_200917_a(1)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			// This must equal the ObjectHolder path dorsavo:potionofnoinv, or item stays null.
			setRegistryName("potionofnoinv");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super runs first, so whatever the base Item does to the stack has already happened
			// before the procedure sees the entity. Super's returned stack is passed back
			// unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// The map holds a single entry under the key entity.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				PotionOfNoInvFoodEatenProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
