/*
 * Registers a custom dimension, its portal block and an item named after it, and runs a procedure
 * when a player arrives there. The constructor subscribes the element to two buses: the mod bus
 * carries the ModDimension registry event handled by registerDimension, and the game bus carries
 * the dimension and player events. onRegisterDimensionsEvent registers the dimension type if its
 * id is not yet known and caches it in type. The portal block and the arrival handler both read
 * that cached type. Chunks come from the overworld generator fed by BiomeProviderCustom, which
 * picks one of three biomes per 64 by 64 block area by hashing the area coordinates.
 */
package net.dorsavo.world.dimension;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.BiFunction;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.procedures.DarkendDimensionPlayerEntersDimensionProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Element for the Darkend dimension, its portal and the igniter that makes the portal.
 */
@DarkVLightModElements.ModElement.Tag
public class DarkendDimensionDimension extends DarkVLightModElements.ModElement {
	/**
	 * Forge fills these static finals from the registries once entries with these ids exist. The
	 * ids must match the names set in registerDimension and in the CustomPortalBlock constructor.
	 */
	@ObjectHolder("dorsavo:darkenddimension")
	public static final ModDimension dimension = null;
	@ObjectHolder("dorsavo:darkenddimension_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Null until the host registers the mod dimensions.
	 */
	public static DimensionType type = null;

	public DarkendDimensionDimension(DarkVLightModElements instance) {
		super(instance, 45);
		// Both registrations are needed. If either one is dropped, the handlers for the events on
		// that bus never run.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("darkenddimension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// The lookup comes first so that an id already known is not registered a second time.
		// Either way, type ends up holding the result of the lookup for this id.
		if (DimensionType.func_193417_a(new ResourceLocation("dorsavo:darkenddimension")) == null) {
			// This passes the ObjectHolder field dimension, so it depends on the registry event
			// having filled that field first.
			DimensionManager.registerDimension(new ResourceLocation("dorsavo:darkenddimension"), dimension, null, true);
		}
		type = DimensionType.func_193417_a(new ResourceLocation("dorsavo:darkenddimension"));
	}

	@Override
	public void initElements() {
		// The suppliers put off construction until the elements host builds the blocks and items.
		// The item reuses the name darkenddimension, which is allowed because items and dimensions
		// are kept in separate registries.
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DarkendDimensionItem().setRegistryName("darkenddimension"));
	}

	/**
	 * A player arriving in the Darkend starts the challenge procedure.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		// This is a reference comparison with the cached type, so a change into any other
		// dimension does nothing.
		if (event.getTo() == type) {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			// The casts truncate toward zero, so a player at x = -3.7 is passed as -3, not -4.
			dependencies.put("x", (int) entity.field_70165_t);
			dependencies.put("y", (int) entity.field_70163_u);
			dependencies.put("z", (int) entity.field_70161_v);
			dependencies.put("world", world);
			DarkendDimensionPlayerEntersDimensionProcedure.executeProcedure(dependencies);
		}
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1.0F, 0).func_200947_a(SoundType.field_185853_f)
					.func_200951_a(0));
			// With no namespace given, Forge adds the active mod's, which must produce the
			// dorsavo:darkenddimension_portal id the portal field is bound to.
			setRegistryName("darkenddimension_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		/**
		 * On the server an entity in the portal goes into the Darkend, or back to the overworld
		 * from it.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (!world.field_72995_K)
				entity.func_212321_a(entity.field_71093_bK == type ? DimensionType.field_223227_a_ : type);
		}
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// The constructor reference is the factory Forge calls to build a CustomDimension for
			// each world of this type.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The overworld generator and settings are reused, so only the biome choice differs. A
			// new provider is made for each generator.
			return new OverworldChunkGenerator(this.field_76579_a, new BiomeProviderCustom(), new OverworldGenSettings());
		}
	}

	/**
	 * The Darkend's biomes, each over areas of 64 by 64 blocks.
	 */
	public static class BiomeProviderCustom extends BiomeProvider {
		/**
		 * The order of the array decides which hash remainder picks which biome: 0 for wastelands,
		 * 1 for dark hills, 2 for ocean.
		 */
		private final Biome[] dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("dorsavo:darkendwastelands")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("dorsavo:darkenddarkhills")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("dorsavo:darkendocean"))};

		@Override
		public Biome func_201545_a(int x, int z) {
			// The arithmetic shift floors each coordinate to a 64-block area index. floorMod keeps
			// the result in 0..2 even when the hash is negative. For x = 100 and z = -1 the area
			// is (1, -1), Objects.hash gives 31 * (31 + 1) - 1 = 991, and 991 mod 3 = 1, which is
			// the dark hills.
			return dimensionBiomes[Math.floorMod(Objects.hash(x >> 6, z >> 6), dimensionBiomes.length)];
		}
	}
}
