/*
 * Plays random ambient sounds at intervals to players in the Darkend dimension. Each player tick
 * packs the player's truncated position and world into a dependency map for executeProcedure,
 * which adds one to the DarkendAmbientTrigger counter held in MapVariables and syncs it. Once the
 * counter passes the ambients value, a chain of random rolls picks at most one sound and the
 * counter goes back to zero.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.DarkVLightModVariables;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

@DarkVLightModElements.ModElement.Tag
public class AmbientSoundsProcedure extends DarkVLightModElements.ModElement {
	public AmbientSoundsProcedure(DarkVLightModElements instance) {
		super(instance, 145);
		// Registering on the Forge event bus is what makes onPlayerTick receive player tick
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in a START and an END phase; keeping only END makes the counter
		// advance once per player per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// Casting truncates toward zero, so x = -3.7 becomes -3.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each missing key logs to standard error and returns before the counter is touched.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AmbientSounds!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AmbientSounds!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AmbientSounds!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AmbientSounds!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Comparing dimension type IDs limits everything below to worlds of the Darkend dimension.
		if (DarkendDimensionDimension.type.func_186068_a() == world.func_201675_m().func_186058_p().func_186068_a()) {
			// The counter is not kept per player: every player ticking in the dimension adds one
			// to the value returned by MapVariables.get(world).
			DarkVLightModVariables.MapVariables.get(world).DarkendAmbientTrigger = DarkVLightModVariables.MapVariables.get(world).DarkendAmbientTrigger
					+ 1;
			DarkVLightModVariables.MapVariables.get(world).syncData(world);
			// The test is strict: with ambients at 100 and the counter starting at 0, the roll
			// happens on the 101st increment.
			if (DarkVLightModVariables.MapVariables.get(world).DarkendAmbientTrigger > DarkVLightModVariables.MapVariables
					.get(world).ambients) {
				// Each branch rolls afresh, so the chances compound: out of 1024, ambient3 gets
				// 640, ambient2 240, ambient1 108, the bang 27, and the last 9 fall to the biome
				// checks.
				if (Math.random() * 8 < 5) {
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dorsavo:darkendwindambient3")),
							SoundCategory.NEUTRAL, 1, 1);
				} else if (Math.random() * 8 < 5) {
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dorsavo:darkendwindambient2")),
							SoundCategory.NEUTRAL, 1, 1);
				} else if (Math.random() * 8 < 6) {
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dorsavo:darkendwindambient1")),
							SoundCategory.NEUTRAL, 1, 1);
				} else if (Math.random() * 8 < 6) {
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("dorsavo:darkendbang1")),
							SoundCategory.NEUTRAL, 1, 1);
				} else {
					// All three checks compare the same biome key, so at most one matches, and it
					// plays ambient3 with chance 7/8.
					if (ForgeRegistries.BIOMES.getKey(world.func_180494_b(new BlockPos(x, y, z)))
							.equals(new ResourceLocation("dorsavo:darkenddarkhills"))) {
						if (Math.random() * 8 < 7) {
							world.func_184148_a(null, x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("dorsavo:darkendwindambient3")),
									SoundCategory.NEUTRAL, 1, 1);
						}
					}
					if (ForgeRegistries.BIOMES.getKey(world.func_180494_b(new BlockPos(x, y, z)))
							.equals(new ResourceLocation("dorsavo:darkendburngemtrees"))) {
						if (Math.random() * 8 < 7) {
							world.func_184148_a(null, x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("dorsavo:darkendwindambient3")),
									SoundCategory.NEUTRAL, 1, 1);
						}
					}
					if (ForgeRegistries.BIOMES.getKey(world.func_180494_b(new BlockPos(x, y, z)))
							.equals(new ResourceLocation("dorsavo:darkenddarkburn"))) {
						if (Math.random() * 8 < 7) {
							world.func_184148_a(null, x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("dorsavo:darkendwindambient3")),
									SoundCategory.NEUTRAL, 1, 1);
						}
					}
				}
				// The reset runs whether or not a sound played, so a silent roll still starts a
				// new interval.
				DarkVLightModVariables.MapVariables.get(world).DarkendAmbientTrigger = 0;
				DarkVLightModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
