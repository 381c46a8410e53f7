/*
 * Spawns the mod's mobs near x -3000 and checks their registry entries, spawn rules, attributes,
 * gear, goals, deaths, drops and sounds, then runs each world-gen feature with a scripted Random
 * and checks where it puts a block, and finally checks biome properties and the portal sludge
 * fluid. Structure templates are written before all tests to hold one darkend glass block and
 * emptied after, so a structure counts as placed when glass appears at its expected spot. After
 * each test every entity in the x band around -3000 is removed, so one test's drops never show up
 * in another's checks.
 */
package net.dorsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntUnaryOperator;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dorsavo.block.BurnOreBlock;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.block.DarkDirtBlock;
import net.dorsavo.block.DarkGamBlock;
import net.dorsavo.block.DarkGrassBlock;
import net.dorsavo.block.DarkMetalBlock;
import net.dorsavo.block.DarkendGlassBlock;
import net.dorsavo.block.DarkendPlanksBlock;
import net.dorsavo.block.DarkendPortalSludgeBlock;
import net.dorsavo.block.DarkendSaplingBlock;
import net.dorsavo.block.DarkendStoneBlock;
import net.dorsavo.block.DarkendWoodBlock;
import net.dorsavo.entity.DarkendPigEntity;
import net.dorsavo.entity.DarkendSurvivorEntity;
import net.dorsavo.entity.DarkendZombieEntity;
import net.dorsavo.entity.Darkend_Survivor_WeakEntity;
import net.dorsavo.entity.TheSummonerEntity;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.BurnGemShooterItem;
import net.dorsavo.item.Burn_GemPickaxeItem;
import net.dorsavo.item.Burn_GemSwordItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.item.CurDustItem;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.item.DarkendPickaxeItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.DarkendSurvivorEntityDiesProcedure;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.dorsavo.world.dimension.MindZoneDimension;
import net.dorsavo.world.structure.BrokenPortalRoomStructure;
import net.dorsavo.world.structure.DarkHouse1Structure;
import net.dorsavo.world.structure.DarkMetalRock1Structure;
import net.dorsavo.world.structure.DarkMetalRock2Structure;
import net.dorsavo.world.structure.DarkPortalRoomStructure;
import net.dorsavo.world.structure.SurvivorHutStructure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

/** Mobs, survivor drops, world-gen features, biomes, portal sludge (x around -3000). */
class MobsAndWorldTest {
	/**
	 * Template ids under the dorsavo namespace, one for each of the six structure elements in
	 * FEATURES; templates() fills or empties all of them.
	 */
	private static final String[] TEMPLATES = {"dark_house_1", "broken_portal_room", "dark_metal_rock_1", "dark_metal_rock_2", "dark_portal_room", "survivor_hut"};

	private static ServerWorld darkend() {
		return Host.world(DarkendDimensionDimension.type);
	}

	private static ResourceLocation rl(String id) {
		return new ResourceLocation(id);
	}

	/**
	 * Registry name as text; callers use substring(8) to drop the eight characters of "dorsavo:",
	 * which is only right for entries of this mod.
	 */
	private static String id(Object entry) {
		return String.valueOf(((net.minecraftforge.registries.IForgeRegistryEntry<?>) entry).getRegistryName());
	}

	@SuppressWarnings("unchecked")
	private static <T extends LivingEntity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		// The cast is unchecked, so a caller expecting the wrong class only fails when the result
		// is assigned.
		T mob = (T) type.func_200721_a(world);
		mob.func_70107_b(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Hits with 7 damage of field_76377_j until func_110143_aJ is not above 0, so the number of
	 * hits follows the mob's health: a 30-health mob needs five (30, 23, 16, 9, 2, then -5) if no
	 * damage is reduced.
	 */
	private static void kill(LivingEntity mob) {
		while (mob.func_110143_aJ() > 0)
			mob.func_70097_a(DamageSource.field_76377_j, 7);
	}

	/**
	 * Matches item entities by exact double equality with the given position, so only drops lying
	 * exactly where the mob died are counted.
	 */
	private static List<Item> drops(World world, double x, double y, double z) {
		return world.entities.stream().filter(e -> e instanceof ItemEntity && e.field_70165_t == x && e.field_70163_u == y && e.field_70161_v == z)
				.map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	/**
	 * Keeps recorded sounds whose x entry (index 1) equals x and returns their registry names;
	 * each mob in a test gets its own x so their sounds stay apart.
	 */
	private static List<String> sounds(World world, double x) {
		return world.sounds.stream().filter(s -> (double) s[1] == x).map(s -> id(s[0])).collect(Collectors.toList());
	}

	private static String attributes(LivingEntity mob, IAttribute... attributes) {
		// Values are joined with spaces in the order the attributes are passed, e.g. "30.0 2.0 0.2
		// 8.0" for health, armor, speed and attack of the zombie.
		return Arrays.stream(attributes).map(a -> String.valueOf(mob.func_110148_a(a).func_111126_e())).collect(Collectors.joining(" "));
	}

	private static String goals(GoalSelector selector) {
		// Each goal renders as the number func_220771_h returns followed by the simple class name
		// of the goal from func_220772_j, in the selector's iteration order.
		return selector.field_220892_d.stream().map(g -> g.func_220771_h() + g.func_220772_j().getClass().getSimpleName()).collect(Collectors.joining(" "));
	}

	private static String gear(LivingEntity mob) {
		// One token per EquipmentSlotType in enum order: "-" for an empty slot, otherwise the item
		// id without its dorsavo prefix.
		return Arrays.stream(EquipmentSlotType.values()).map(s -> mob.func_184582_a(s).func_190926_b() ? "-" : id(mob.func_184582_a(s).func_77973_b()).substring(8))
				.collect(Collectors.joining(" "));
	}

	/** Random whose nextInt(bound) gives roll(bound). */
	private static Random rolls(IntUnaryOperator roll) {
		// Only nextInt(int) is scripted; every other method keeps the plain Random behaviour.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return roll.applyAsInt(bound);
			}
		};
	}

	/** Runs, as the game does, the feature that element added to the biome at the chunk, with the given rolls. */
	private static void generate(ServerWorld world, Class<?> element, BlockPos chunk, IntUnaryOperator roll) {
		Biome biome = world.func_180494_b(chunk);
		// Walks every decoration stage and matches a feature by the class that encloses its
		// feature type, so element is the mod class that holds the feature as a nested class.
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (ConfiguredFeature<?> feature : biome.func_203607_a(stage))
				if (feature.field_222737_a.getClass().getEnclosingClass() == element) {
					// The first match is run once with the scripted Random at the chunk position
					// and the search ends; later matches of the same element are not run.
					feature.func_222734_a(world, world.getChunkGenerator(), rolls(roll), chunk);
					return;
				}
		// Reached only when no stage of the biome at chunk holds a feature from element, and names
		// that biome.
		throw new AssertionError(element + " not in " + id(biome));
	}

	/** The mod ships no structure templates: each of the six gets one block of darkend glass at its origin (or none, to empty them). */
	private static void templates(boolean filled) {
		ServerWorld world = Host.overworld();
		// Both the glass and the template snapshot use this one spot in the overworld, far from
		// where tests place blocks.
		BlockPos at = new BlockPos(-3000, 250, -3000);
		if (filled)
			world.func_180501_a(at, DarkendGlassBlock.block.func_176223_P(), 3);
		for (String id : TEMPLATES)
			world.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("dorsavo", id)).func_186254_a(world, at, new BlockPos(1, 1, 1), false, null);
		world.func_180501_a(at, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@BeforeAll
	static void fillTemplates() {
		templates(true);
	}

	@AfterAll
	static void emptyTemplates() {
		templates(false);
	}

	@AfterEach
	void removeMyEntities() {
		// Removes every entity with x strictly between -3100 and -2900 from each world, the band
		// all positions of this class lie in.
		for (ServerWorld world : Host.server().func_212370_w())
			world.entities.removeIf(e -> e.field_70165_t > -3100 && e.field_70165_t < -2900);
	}

	@Test
	void mobsAreRegisteredSpawnAndFight() {
		ServerWorld world = darkend();
		EntityType<?>[] types = {DarkendSurvivorEntity.entity, Darkend_Survivor_WeakEntity.entity, DarkendZombieEntity.entity, TheSummonerEntity.entity,
				DarkendPigEntity.entity};
		// Classification names in the same order as types; survivors are AMBIENT, zombie and
		// summoner MONSTER, the pig CREATURE.
		String[] classes = {"AMBIENT", "AMBIENT", "MONSTER", "MONSTER", "CREATURE"};
		for (int i = 0; i < types.length; i++) {
			assertSame(types[i], ForgeRegistries.ENTITIES.getValue(types[i].getRegistryName()));
			assertEquals(classes[i], types[i].func_220339_d().name());
			// Each mob's spawn egg is registered under the mob's own id, makes that mob and sits
			// in DarkCreativeTabItemGroup.tab.
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(types[i].getRegistryName());
			assertSame(types[i], egg.func_208076_b());
			assertSame(DarkCreativeTabItemGroup.tab, egg.func_77640_w());
		}
		assertTrue(TheSummonerEntity.entity.func_220338_c());

		// Spawn entries of the mod's mobs in every biome, by classification.
		List<String> entries = new ArrayList<>();
		// Entries are collected in registry, classification and list order, so the expected list
		// also fixes that order; each line is biome, classification, mob and then the numbers from
		// the entry's fields, such as "15 3-5".
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (EntityClassification c : EntityClassification.values())
				for (Biome.SpawnListEntry e : biome.func_76747_a(c))
					if (id(e.field_200702_b).startsWith("dorsavo:"))
						entries.add(id(biome).substring(8) + " " + c + " " + id(e.field_200702_b).substring(8) + " " + e.field_76292_a + " " + e.field_76301_c + "-" + e.field_76299_d);
		// Only the wastelands and dark hills carry spawn entries of the mod; the weak survivor,
		// the pig, the ocean and the Mind Zone biome have none.
		assertEquals(Arrays.asList("darkendwastelands MONSTER thesummoner 15 3-5", "darkendwastelands MONSTER darkendzombie 15 6-10",
				"darkendwastelands AMBIENT darkendsurvivor 8 1-1", "darkenddarkhills MONSTER thesummoner 15 3-5", "darkenddarkhills MONSTER darkendzombie 15 6-10"),
				entries);

		// Placement rules: zombie and summoner need ground, survivors do not; all test the block below.
		assertEquals("NO_RESTRICTIONS NO_RESTRICTIONS ON_GROUND ON_GROUND",
				Arrays.stream(types).limit(4).map(t -> EntitySpawnPlacementRegistry.func_209344_a(t).name()).collect(Collectors.joining(" ")));
		BlockPos ground = new BlockPos(-3000, 64, 40);
		world.func_180501_a(ground.func_177977_b(), DarkendStoneBlock.block.func_176223_P(), 3);
		// With darkend stone under ground the zombie may spawn there, but one block higher the
		// block below is ground itself, and the check must fail.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(DarkendZombieEntity.entity, world, SpawnReason.NATURAL, ground, new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DarkendZombieEntity.entity, world, SpawnReason.NATURAL, ground.func_177984_a(), new Random()));
		// removeDungeonMob returns the weight 180 the mod registered; adding it back straight away
		// leaves the dungeon list as it was for later tests.
		assertEquals(180, DungeonHooks.removeDungeonMob(DarkendZombieEntity.entity));
		DungeonHooks.addDungeonMob(DarkendZombieEntity.entity, 180);

		// Attributes (health, armor, speed, attack), gear, goals and targets.
		IAttribute[] a = {SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111263_d,
				SharedMonsterAttributes.field_111264_e};
		LivingEntity survivor = spawn(DarkendSurvivorEntity.entity, world, -3000, 64, 0), weak = spawn(Darkend_Survivor_WeakEntity.entity, world, -3002, 64, 0);
		DarkendZombieEntity.CustomEntity zombie = spawn(DarkendZombieEntity.entity, world, -3004, 64, 0);
		TheSummonerEntity.CustomEntity summoner = spawn(TheSummonerEntity.entity, world, -3006, 70, 0);
		assertEquals("20.0 2.0 0.5 1.0", attributes(survivor, a));
		assertEquals("20.0 2.0 0.5 1.0", attributes(weak, a));
		assertEquals("30.0 2.0 0.2 8.0", attributes(zombie, a));
		// The summoner also reports field_193334_e as 2.0 after its four values of 60.0, 10.0, 2.0
		// and 6.0.
		assertEquals("60.0 10.0 2.0 6.0 2.0", attributes(summoner, a[0], a[1], a[2], a[3], SharedMonsterAttributes.field_193334_e));
		assertEquals("burn_gemsword burngemshooter coolarmorboots coolarmorlegs coolarmorbody coolarmorhelmet", gear(survivor));
		assertEquals("darkendsword curpickaxe coolarmorboots - - coolarmorhelmet", gear(weak));
		assertEquals("burn_gemsword diskofdarkness coolarmorboots coolarmorlegs coolarmorbody coolarmorhelmet", gear(zombie));
		// The survivor's goals and the weak survivor's targets share one numbering: goals take
		// 1-4, 11 and 13-15, targets take 5-10 and 12.
		assertEquals("1AvoidEntityGoal 2LookAtGoal 3LookAtGoal 4LookAtGoal 11MeleeAttackGoal 13RandomWalkingGoal 14LookRandomlyGoal 15SwimGoal",
				goals(((MobEntity) survivor).field_70714_bg));
		assertEquals("5NearestAttackableTargetGoal 6NearestAttackableTargetGoal 7NearestAttackableTargetGoal 8NearestAttackableTargetGoal "
				+ "9NearestAttackableTargetGoal 10NearestAttackableTargetGoal 12HurtByTargetGoal", goals(((MobEntity) weak).field_70715_bh));
		assertEquals("1AvoidEntityGoal 2RandomWalkingGoal 3LookRandomlyGoal 4SwimGoal 5LookAtGoal 6LookAtGoal 7LookAtGoal 12MeleeAttackGoal",
				goals(zombie.field_70714_bg));
		assertEquals("6NearestAttackableTargetGoal", goals(summoner.field_70715_bh));
		// Only the tail is fixed: 5FollowMobGoal comes before 1RangedAttackGoal, so the listing
		// follows the selector's order and is not sorted by number.
		assertTrue(goals(summoner.field_70714_bg).endsWith("5FollowMobGoal 1RangedAttackGoal"));
		assertEquals("dorsavo:darkendsummonerambient", id(summoner.func_184639_G()));
		assertEquals("minecraft:block.end_portal.spawn", id(zombie.func_184639_G()));

		// Zombie: cactus does nothing; killed, it sounds and drops a burn crystal.
		assertFalse(zombie.func_70097_a(DamageSource.field_76367_g, 100));
		assertEquals(30, zombie.func_110143_aJ());
		kill(zombie);
		assertEquals(Arrays.asList(BurnCrystalItem.item), drops(world, -3004, 64, 0));
		// Names of sounds at x -3004 pass through a TreeSet, so repeats and the order they were
		// played in do not matter.
		assertEquals(Arrays.asList("minecraft:entity.ender_dragon.growl", "minecraft:entity.enderman.death"), new ArrayList<>(new TreeSet<>(sounds(world, -3004))));

		// Summoner: flies (no gravity after a living tick, no fall damage), shoots at a target, drops a disk of darkness.
		assertTrue(summoner.func_70605_aq() instanceof FlyingMovementController);
		// func_189652_ae is false right after spawning and true after one func_70071_h_ call;
		// func_180430_e(30, 1) then leaves health at 60.
		assertFalse(summoner.func_189652_ae());
		summoner.func_70071_h_();
		assertTrue(summoner.func_189652_ae());
		summoner.func_180430_e(30, 1);
		assertEquals(60, summoner.func_110143_aJ());
		// The target stands at x -2996, ten blocks past the summoner at -3006, so a shot aimed at
		// it must move with positive x.
		LivingEntity target = spawn(DarkendZombieEntity.entity, world, -2996, 64, 0);
		summoner.func_82196_d(target, 1);
		// The shot is the first world entity whose type is TheSummonerEntity.arrow, and its
		// func_212360_k must be the summoner.
		AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.stream().filter(e -> e.func_200600_R() == TheSummonerEntity.arrow).findFirst().get();
		assertSame(summoner, shot.func_212360_k());
		assertTrue(shot.func_213322_ci().field_72450_a > 0, "flies towards the target");
		kill(summoner);
		assertEquals(Arrays.asList(DiskOfDarknessItem.item), drops(world, -3006, 70, 0));
		assertEquals(Arrays.asList("dorsavo:darkendwindambient1", "minecraft:entity.enderman.teleport"), new ArrayList<>(new TreeSet<>(sounds(world, -3006))));
	}

	@Test
	void dyingSurvivorsScatterDrops() {
		ServerWorld world = darkend();
		// Every item a survivor may drop; each drop must be in this list, but not every entry has
		// to appear.
		List<Item> loot = Arrays.asList(BurnGemShooterItem.item, DarkendPickaxeItem.item, Burn_GemPickaxeItem.item, DiskOfDarknessItem.item,
				DarkendDimensionItem.item, Burn_GemSwordItem.item, CoolOreBlock.block.func_199767_j(), CoolArmorItem.helmet, CoolArmorItem.boots,
				CoolArmorItem.legs, CurDustItem.item, CoolGemItem.item, DarkendPlanksBlock.block.func_199767_j(), DarkendWoodBlock.block.func_199767_j(),
				DarkMetalBlock.block.func_199767_j(), DarkendStoneBlock.block.func_199767_j());
		EntityType<?>[] survivors = {DarkendSurvivorEntity.entity, Darkend_Survivor_WeakEntity.entity};
		for (int i = 0; i < 2; i++) {
			// The drop count comes from Math.random and is 0 once in 320 deaths: then another survivor dies there.
			List<Item> drops = new ArrayList<>();
			// Deaths repeat at the same spot while no drop has been found, up to three times;
			// drops() only sees items lying exactly at (-3000, 64, 60 + i).
			for (int tries = 0; tries < 3 && drops.isEmpty(); tries++) {
				kill(spawn(survivors[i], world, -3000, 64, 60 + i));
				drops = drops(world, -3000, 64, 60 + i);
			}
			assertFalse(drops.isEmpty());
			assertTrue(loot.containsAll(drops), drops.toString());
		}
	}

	@Test
	void survivorDropsOnlyOnTheServerAndLogsMissingDependencies() {
		// On a client the dying survivor (told by the server) runs the procedure with a remote world: nothing drops.
		World client = new World(Host.server(), DarkendDimensionDimension.type, true);
		for (EntityType<?> type : new EntityType<?>[]{DarkendSurvivorEntity.entity, Darkend_Survivor_WeakEntity.entity}) {
			LivingEntity survivor = spawn(type, client, -3000, 64, 70);
			survivor.func_70645_a(DamageSource.field_76377_j);
			assertTrue(client.entities.stream().noneMatch(e -> e instanceof ItemEntity));
		}
		// System.err is redirected for the four procedure runs and put back in finally even if one
		// throws.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// Each run lacks exactly one of x, y, z or world, and the log must end with the line
			// naming that key, so each key alone is enough to abort.
			for (String missing : new String[]{"x", "y", "z", "world"}) {
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", -3000);
				dependencies.put("y", 64);
				dependencies.put("z", 71);
				dependencies.put("world", darkend());
				dependencies.remove(missing);
				DarkendSurvivorEntityDiesProcedure.executeProcedure(dependencies);
				assertTrue(log.toString().endsWith("Failed to load dependency " + missing + " for procedure DarkendSurvivorEntityDies!" + System.lineSeparator()));
			}
		} finally {
			System.setErr(err);
		}
		// None of the four aborted runs dropped anything at (-3000, 64, 71).
		assertTrue(drops(darkend(), -3000, 64, 71).isEmpty());
	}

	/** Each feature: the element adding it, the dimensions it allows (o, d, m), where it puts what (from the chunk corner) when every roll is 0. */
	private static final Object[][] FEATURES = {
			{BurnOreBlock.class, "od", 0, 20, 0, null}, {DarkMetalBlock.class, "od", 0, 5, 0, null},
			{DarkGamBlock.class, "od", 0, 64, 0, null}, {DarkendSaplingBlock.class, "d", 0, 64, 0, null},
			{DarkendPortalSludgeBlock.class, "d", 0, 0, 0, null},
			{DarkHouse1Structure.class, "od", 8, 63, 8, 300}, {BrokenPortalRoomStructure.class, "od", 8, 24, 8, 600},
			{DarkMetalRock1Structure.class, "odm", 8, 63, 8, 600}, {DarkMetalRock2Structure.class, "dm", 8, 63, 8, 600},
			{DarkPortalRoomStructure.class, "odm", 8, 63, 8, 50}, {SurvivorHutStructure.class, "d", 8, 63, 8, 10000}};

	/** A chunk with two stone columns up to y 63, at its corner and at (8, 8). */
	private static BlockPos chunk(ServerWorld world, int x, int z) {
		// Stone fills y 0 to 63 in both columns, so their surface height is 64 and most structure
		// rows in FEATURES expect their glass at y 63.
		for (int y = 0; y < 64; y++) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 8, y, z + 8), Blocks.field_150348_b.func_176223_P(), 3);
		}
		return new BlockPos(x, 0, z);
	}

	private static Block placed(ServerWorld world, Object[] feature, BlockPos chunk, IntUnaryOperator roll) {
		// Runs the row's element and returns the block at the row's offset (indices 2 to 4) from
		// the chunk corner.
		generate(world, (Class<?>) feature[0], chunk, roll);
		return world.func_180495_p(chunk.func_177982_a((int) feature[2], (int) feature[3], (int) feature[4])).func_177230_c();
	}

	@Test
	void featuresGenerateInTheDimensionsTheyAllow() throws ReflectiveOperationException {
		ServerWorld[] worlds = {Host.overworld(), darkend(), Host.world(MindZoneDimension.type)};
		for (int w = 0; w < 3; w++)
			for (int i = 0; i < FEATURES.length; i++) {
				Object[] f = FEATURES[i];
				// The first five rows are ore and plant elements whose static field block is
				// expected at the spot; structure rows expect the darkend glass stored in every
				// template.
				Block block = i < 5 ? (Block) ((Class<?>) f[0]).getField("block").get(null) : DarkendGlassBlock.block;
				// Every nextInt gives 0 except nextInt(1000000), which gives 49; 49 is below the
				// smallest structure chance in FEATURES (50), so only the dimension decides
				// whether a structure appears. Each row uses its own chunk, 16 blocks apart in z.
				Block at = placed(worlds[w], f, chunk(worlds[w], -3008, 1000 + 16 * i), b -> b == 1000000 ? 49 : 0);
				// w indexes "odm", so the block must be placed exactly when that letter is in the
				// row's allowed letters, e.g. SurvivorHutStructure with "d" only in the Darkend.
				assertEquals(((String) f[1]).indexOf("odm".charAt(w)) >= 0, at == block, ((Class<?>) f[0]).getSimpleName() + " in " + worlds[w].func_201675_m().func_186058_p());
			}
	}

	@Test
	void structureChancesHeightsAndOreFillers() {
		ServerWorld world = darkend();
		for (int i = 5; i < FEATURES.length; i++) {
			int chance = (int) FEATURES[i][5];
			// A roll equal to the chance leaves stone and one less places glass in the same chunk,
			// so a structure generates only when nextInt(1000000) is below its chance, e.g. 49 but
			// not 50 for DarkPortalRoomStructure.
			assertSame(Blocks.field_150348_b, placed(world, FEATURES[i], chunk(world, -3008, 2000 + 16 * i), b -> b == 1000000 ? chance : 0));
			assertSame(DarkendGlassBlock.block, placed(world, FEATURES[i], chunk(world, -3008, 2000 + 16 * i), b -> b == 1000000 ? chance - 1 : 0));
		}
		// The broken portal room goes |h - 24| deep for a roll h under the surface height (64): 50 gives 26.
		BlockPos chunk = chunk(world, -3008, 2400);
		generate(world, BrokenPortalRoomStructure.class, chunk, b -> b == 64 ? 50 : 0);
		assertSame(DarkendGlassBlock.block, world.func_180495_p(chunk.func_177982_a(8, 26, 8)).func_177230_c());

		// A vein walks down (every roll 0) from y 20 (burn ore) or 5 (dark metal), replacing only its filler blocks.
		Block[] column = {Blocks.field_150348_b, DarkendWoodBlock.block, DarkDirtBlock.block, DarkendStoneBlock.block, DarkGrassBlock.block};
		// Column from the top: stone, darkend wood, dark dirt, darkend stone, dark grass. Burn ore
		// replaces the first four and keeps the grass; dark metal replaces all but the wood, so
		// each vein has its own filler blocks.
		for (Object[] ore : new Object[][]{{BurnOreBlock.class, 20, "burnore burnore burnore burnore darkgrass"},
				{DarkMetalBlock.class, 5, "darkmetalblock darkendwood darkmetalblock darkmetalblock darkmetalblock"}}) {
			int top = (int) ore[1];
			for (int k = 0; k < 5; k++)
				world.func_180501_a(new BlockPos(-3024, top - k, 2500), column[k].func_176223_P(), 3);
			// Both veins run at the same x and z, each over the five blocks it has just rewritten
			// below its own top height.
			generate(world, (Class<?>) ore[0], new BlockPos(-3024, 0, 2500), b -> 0);
			String result = "";
			for (int k = 0; k < 5; k++)
				result += (k > 0 ? " " : "") + id(world.func_180495_p(new BlockPos(-3024, top - k, 2500)).func_177230_c()).substring(8);
			assertEquals(ore[2], result);
		}
	}

	/**
	 * One line per biome: the surface top and under blocks without prefix, then ten values from
	 * the biome's getters in a fixed order, then the recognised vegetal features, each followed by
	 * its FrequencyConfig count.
	 */
	private static String describe(Biome b) {
		String features = "";
		for (ConfiguredFeature<?> f : b.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION)) {
			// Grass features are named by the block in their GrassFeatureConfig and keep its
			// namespace, e.g. "minecraft:grass4"; feature types other than the three tested give
			// null and are skipped.
			String name = f.field_222737_a == Feature.field_214520_L ? id(((GrassFeatureConfig) f.field_222738_b).field_214707_a.func_177230_c()) : f.field_222737_a == Feature.field_202314_N ? "deadbush"
					: f.field_222737_a == Feature.field_202305_E ? "flowers" : null;
			if (name != null)
				features += " " + name + ((FrequencyConfig) f.placementConfig).field_202476_a;
		}
		BlockPos pos = new BlockPos(0, 64, 0);
		return id(b.func_203944_q().func_204108_a().func_177230_c()).substring(8) + " " + id(b.func_203944_q().func_204109_b().func_177230_c()).substring(8)
				+ " " + b.func_185353_n() + " " + b.func_76727_i() + " " + b.func_185355_j() + " " + b.func_185360_m() + " " + b.func_201851_b() + " "
				+ b.func_185361_o() + " " + b.func_204274_p() + " " + b.func_180627_b(pos) + " " + b.func_180625_c(pos) + " " + b.func_76731_a(0) + features;
	}

	@Test
	void biomesLieInTheirDimensions() {
		Set<String> darkend = new TreeSet<>(), mindZone = new TreeSet<>(), overworld = new TreeSet<>();
		// Samples the same 8 by 8 grid, 64 blocks apart, in all three worlds, and collects the
		// distinct biome ids of each.
		for (int x = -3000; x < -3000 + 8 * 64; x += 64)
			for (int z = 0; z < 8 * 64; z += 64) {
				BlockPos pos = new BlockPos(x, 64, z);
				darkend.add(id(darkend().func_180494_b(pos)));
				mindZone.add(id(Host.world(MindZoneDimension.type).func_180494_b(pos)));
				overworld.add(id(Host.overworld().func_180494_b(pos)));
			}
		assertEquals("[dorsavo:darkenddarkhills, dorsavo:darkendocean, dorsavo:darkendwastelands]", darkend.toString());
		assertEquals("[dorsavo:mindzonefoundlands]", mindZone.toString());
		assertEquals("[minecraft:plains]", overworld.toString());
		// The ocean line stops after the tenth value because the ocean has no recognised vegetal
		// feature.
		String[] expected = {"darkgrass darkdirt 0.2 0.0 0.3 0.5 NONE -16777216 -16777216 -16777216 -16777216 -13434880 deadbush5",
				"darkgrass darkdirt 1.0 0.0 1.0 0.8 NONE -16777216 -16777216 -16777216 -16777216 -13421824 minecraft:grass4 deadbush10",
				"darkendportalsludge darkendportalsludge 0.5 0.8 0.5 1.0 RAIN -13434829 -13434829 -16777216 -16777216 -13434829",
				"mindzonegrass mindzonedirt 0.5 0.3 0.3 0.6 RAIN -16764109 -16764109 -16724737 -16724737 -10027009 flowers8 minecraft:grass6"};
		String[] ids = {"darkendwastelands", "darkenddarkhills", "darkendocean", "mindzonefoundlands"};
		for (int i = 0; i < 4; i++)
			assertEquals(expected[i], describe(ForgeRegistries.BIOMES.getValue(rl("dorsavo:" + ids[i]))), ids[i]);
	}

	@Test
	void portalSludgeIsAFluidWithBlockAndBucket() {
		ForgeFlowingFluid still = (ForgeFlowingFluid) ForgeRegistries.FLUIDS.getValue(rl("dorsavo:darkendportalsludge"));
		Fluid flowing = ForgeRegistries.FLUIDS.getValue(rl("dorsavo:darkendportalsludge_flowing"));
		// func_207193_c holds for the still fluid's default state and not for the flowing one's.
		assertTrue(still.func_207193_c(still.func_207188_f()));
		assertFalse(flowing.func_207193_c(flowing.func_207188_f()));
		// The still and flowing fluids each return the other, so the pair is linked both ways.
		assertSame(flowing, still.func_210197_e());
		assertSame(still, ((ForgeFlowingFluid) flowing).func_210198_f());
		assertSame(DarkendPortalSludgeBlock.block, ForgeRegistries.BLOCKS.getValue(rl("dorsavo:darkendportalsludge")));
		assertSame(DarkendPortalSludgeBlock.block.func_176223_P(), still.func_204527_a(still.func_207188_f()));
		Item bucket = ForgeRegistries.ITEMS.getValue(rl("dorsavo:darkendportalsludge_bucket"));
		assertSame(bucket, still.func_204524_b());
		assertSame(still, ((BucketItem) bucket).getFluid());
		// The bucket has func_77639_j of 1 and Items.field_151133_ar as func_77668_q.
		assertEquals(1, bucket.func_77639_j());
		assertSame(Items.field_151133_ar, bucket.func_77668_q());
		FluidAttributes attributes = still.getAttributes();
		assertEquals("1500 250 0", attributes.getDensity() + " " + attributes.getViscosity() + " " + attributes.getLuminosity());
		BlockPos pos = new BlockPos(-3000, 64, 80);
		// Setting the sludge block in the Darkend must give a fluid state at that position whose
		// func_206886_c is the still fluid.
		darkend().func_180501_a(pos, DarkendPortalSludgeBlock.block.func_176223_P(), 3);
		assertSame(still, darkend().func_204610_c(pos).func_206886_c());
	}
}
