/*
 * Checks, after Host.server() has run, that each Forge registry holds exactly the expected ids
 * under the dorsavo namespace, that both dimension types resolve by name, that every @ObjectHolder
 * field in net.dorsavo classes has a value, and that a biome spawn list and an entity renderer
 * were filled.
 */
package net.dorsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.dorsavo.entity.DarkendZombieEntity;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.dorsavo.world.dimension.MindZoneDimension;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	/**
	 * Keeps only entries whose namespace is dorsavo and collects their paths into a TreeSet, so
	 * comparing with set() ignores order and entries of other mods.
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(v -> ((IForgeRegistryEntry<?>) v).getRegistryName()).filter(n -> n.func_110624_b().equals("dorsavo"))
				.map(ResourceLocation::func_110623_a).collect(Collectors.toCollection(TreeSet::new));
	}

	/**
	 * Sorted set of the given names, in the same form ids returns, so assertEquals compares set
	 * contents.
	 */
	private static Set<String> set(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	@Test
	void loadRegistersEverythingAndFillsEveryHolder() throws Exception {
		Host.server();
		// Every id here must exist both as a block and as an item, because the expected item set
		// starts from this list.
		List<String> blocks = Arrays.asList("activecoolore", "burngemblock", "burnore", "burnorefire", "coolore", "darkcur", "darkdirt", "darkendburngemgrass",
				"darkendglass", "darkendleaves", "darkendplanks", "darkendportalsludge", "darkendrespawnalter", "darkendsapling", "darkendstone", "darkendvines",
				"darkendwood", "darkgam", "darkgrass", "darkmetalblock", "darkmetalstairs", "darkmetalwall", "mindzonedirt", "mindzonegrass", "mindzonestone");
		Set<String> portals = set("darkenddimension_portal", "mindzone_portal");
		Set<String> expectedBlocks = new TreeSet<>(blocks);
		expectedBlocks.addAll(portals);
		assertEquals(expectedBlocks, ids(ForgeRegistries.BLOCKS));
		// Items are all block ids plus the extra ids, minus darkendportalsludge; the two portal
		// blocks were never added, so the portals and the sludge block are the blocks with no item
		// of the same id.
		Set<String> items = new TreeSet<>(blocks);
		items.addAll(set("burncrystal", "coolgem", "curdust", "diskofdarkness", "darkendfruit", "potionofnoinv", "burngemshooter", "darkenddimension", "mindzone",
				"darkendportalsludge_bucket", "coolarmorhelmet", "coolarmorbody", "coolarmorlegs", "coolarmorboots", "curpickaxe", "darkendsword",
				"darkendpickaxe", "darkendaxe", "darkendshovel", "burn_gemsword", "burn_gempickaxe", "burn_gemaxe", "burn_gemshovel", "mind_stonepickaxe",
				"mind_stoneaxe", "mind_stonesword", "mind_stoneshovel", "thesummoner", "darkendzombie", "darkendsurvivor", "darkend_survivor_weak", "darkendpig"));
		items.remove("darkendportalsludge");
		assertEquals(items, ids(ForgeRegistries.ITEMS));
		// The five mob ids also appear in the item set, but the two bullet entity ids do not.
		assertEquals(set("darkendsurvivor", "darkend_survivor_weak", "darkendzombie", "thesummoner", "darkendpig", "entitybulletthesummoner",
				"entitybulletburngemshooter"), ids(ForgeRegistries.ENTITIES));
		assertEquals(set("darkendwastelands", "darkenddarkhills", "darkendocean", "mindzonefoundlands"), ids(ForgeRegistries.BIOMES));
		assertEquals(set("darkendportalsludge", "darkendportalsludge_flowing"), ids(ForgeRegistries.FLUIDS));
		assertEquals(set("potionofnoinventory"), ids(ForgeRegistries.POTIONS));
		assertEquals(set("darkendwindambient1", "darkendwindambient2", "darkendwindambient3", "darkendbang1", "darkendsummonerambient"),
				ids(ForgeRegistries.SOUND_EVENTS));
		// func_193417_a must resolve each dimension name to the same DimensionType object the mod
		// keeps in its static type field.
		assertEquals(DimensionType.func_193417_a(new ResourceLocation("dorsavo:darkenddimension")), DarkendDimensionDimension.type);
		assertEquals(DimensionType.func_193417_a(new ResourceLocation("dorsavo:mindzone")), MindZoneDimension.type);

		// Every @ObjectHolder field of the mod is filled.
		int holders = 0;
		// Reads the annotation scan of the dorsavo mod file and keeps only ObjectHolder
		// annotations on classes under net.dorsavo, so annotations from other packages are
		// skipped.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("dorsavo").getFile().getScanResult().getAnnotations()) {
			if (!data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()) || !data.getClassType().getClassName().startsWith("net.dorsavo"))
				continue;
			// Each annotated member is read as a static field; setAccessible lets non-public
			// fields be read too, and the field's name is the failure message.
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			field.setAccessible(true);
			assertNotNull(field.get(null), field.toString());
			holders++;
		}
		// At least 60 fields must be found, so an empty scan cannot pass the loop without checking
		// anything.
		assertTrue(holders >= 60, "holders found: " + holders);

		// Common setup and model registration ran.
		assertTrue(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dorsavo:darkendwastelands")).func_76747_a(
				net.minecraft.entity.EntityClassification.MONSTER).stream().anyMatch(e -> e.field_200702_b == DarkendZombieEntity.entity));
		assertTrue(RenderingRegistry.entityRenderers.containsKey(DarkendZombieEntity.CustomEntity.class));
	}
}
