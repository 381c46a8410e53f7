// Stand-in for Forge 28 (not available here): only what this mod calls.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.common.ModDimension;

/** The game's registries, holding the vanilla entries that the mod names. */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = vanilla(Block.class, Blocks.class);
	public static final IForgeRegistry<Fluid> FLUIDS = vanilla(Fluid.class, Fluids.class);
	public static final IForgeRegistry<Item> ITEMS = vanilla(Item.class, Items.class);
	public static final IForgeRegistry<Effect> POTIONS = vanilla(Effect.class, Effects.class);
	public static final IForgeRegistry<Biome> BIOMES = vanilla(Biome.class, Biomes.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = vanilla(SoundEvent.class, SoundEvents.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) vanilla(EntityType.class, EntityType.class);
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = new ForgeRegistry<>(ModDimension.class);
	/** In the order the host fires their registry events: blocks, items, then the rest. */
	public static final List<IForgeRegistry<?>> ALL = Arrays.asList(BLOCKS, ITEMS, FLUIDS, POTIONS, BIOMES, SOUND_EVENTS, ENTITIES, MOD_DIMENSIONS);

	@SuppressWarnings("unchecked")
	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> vanilla(Class<V> type, Class<?> holder) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(type);
		try {
			// In this stub, entries come only from the holder class's static fields of the entry
			// type, so the registry holds just the constants that class declares, while Forge's
			// registry holds every entry registered with the game.
			for (Field field : holder.getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType()))
					registry.register((V) field.get(null));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return registry;
	}
}
