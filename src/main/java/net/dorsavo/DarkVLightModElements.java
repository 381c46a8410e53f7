/*
 * Builds the mod's element list at construction. It scans the mod file's annotation data for the
 * Tag marker, creates each tagged direct subclass of ModElement with this object, sorts them by
 * sortid and calls initElements on each. Those calls fill the supplier lists, which the mod entry
 * point later turns into registered objects. Sounds live in a static map that is registered when
 * the sound event arrives.
 */
package net.dorsavo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's tagged elements in the mod file's scan data and keeps what they add.
 */
public class DarkVLightModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public DarkVLightModElements() {
		// Each name becomes both the map key and the event's own id under the dorsavo namespace; a
		// second construction reuses the same keys, so entries are replaced rather than doubled.
		for (String sound : new String[]{"darkendwindambient1", "darkendwindambient2", "darkendwindambient3", "darkendbang1", "darkendsummonerambient"})
			sounds.put(new ResourceLocation("dorsavo", sound), new SoundEvent(new ResourceLocation("dorsavo", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("dorsavo").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a tagged class extending another element is
					// skipped. Each class must have a public constructor taking exactly this
					// class.
					if (clazz.getSuperclass() == DarkVLightModElements.ModElement.class)
						elements.add((DarkVLightModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception ends the scan at that point; elements already added are still sorted
			// and initialised.
			e.printStackTrace();
		}
		// Sorts by ascending sortid, so CoolOreBlock (2) runs initElements before
		// ActiveCoolOreBlock (3) and its suppliers sit earlier in each list.
		Collections.sort(elements);
		elements.forEach(DarkVLightModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DarkVLightModElements elements;
		protected final int sortid;

		public ModElement(DarkVLightModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
