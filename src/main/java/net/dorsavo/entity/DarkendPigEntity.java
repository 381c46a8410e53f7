/*
 * Builds a creature entity type that reuses vanilla pig behaviour and rendering, and adds a spawn
 * egg for it. initElements stores the type in a static field, which the packet constructor and the
 * egg both read later. On right-click the pig's own handling decides the result, and the procedure
 * gets the player, world and position only as a side effect.
 */
package net.dorsavo.entity;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.DarkendPigRightClickedOnEntityProcedure;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Mod element for the Darkend pig: a vanilla pig whose right-click runs the trade procedure.
 */
@DarkVLightModElements.ModElement.Tag
public class DarkendPigEntity extends DarkVLightModElements.ModElement {
	/**
	 * Raw type that stays null until initElements runs; anything that spawns or builds the egg
	 * before then would see null.
	 */
	public static EntityType entity = null;

	public DarkendPigEntity(DarkVLightModElements instance) {
		super(instance, 44);
		// Without this registration, registerModels below would never receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		entity = EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 0.9f)
				.func_206830_a("darkendpig").setRegistryName("darkendpig");
		elements.entities.add(() -> entity);
		// The egg is built from the same EntityType instance that was queued on the line above,
		// because entity is assigned before either lambda is added.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16764109,
				new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("darkendpig"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new PigRenderer(renderManager));
	}

	public static class CustomEntity extends PigEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Spawn packets take this path and use the static type, so initElements must already
			// have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The pig's own handling runs first; the trade procedure then gets the clicking player and
		 * the pig's truncated position, and the pig's result is returned unchanged.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			boolean retval = super.func_184645_a(sourceentity, hand);
			// The cast truncates toward zero, so a pig at x = -3.7 gives -3, where flooring would
			// give -4; positive coordinates are unaffected.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			{
				// The procedure sees its inputs only through these string keys, so renaming a key
				// changes what it receives.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", sourceentity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DarkendPigRightClickedOnEntityProcedure.executeProcedure(dependencies);
			}
			// Whatever the procedure does, the pig's own interaction result is what gets returned.
			return retval;
		}
	}
}
