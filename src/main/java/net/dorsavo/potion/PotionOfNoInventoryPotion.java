package net.dorsavo.potion;

import net.dorsavo.DarkVLightModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the no-inventory effect. The effect has no behaviour of its own.
 */
@DarkVLightModElements.ModElement.Tag
public class PotionOfNoInventoryPotion extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:potionofnoinventory")
	public static final Effect potion = null;

	public PotionOfNoInventoryPotion(DarkVLightModElements instance) {
		super(instance, 39);
		// Registering this instance on the mod event bus is what lets registerEffect receive the
		// Effect registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -16777216);
			setRegistryName("potionofnoinventory");
		}
	}
}
