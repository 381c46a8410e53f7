/*
 * Tests the two dimension igniters and their portals, the Darkend challenge start, the per-tick
 * ambient counter, saving of the map variables, the pig trade and the dependency checks of several
 * procedures, all in worlds taken from Host. holding, ignite and enter let a test give a player
 * one stack, use it on a block face and run a block's func_196262_a with an entity, which is how
 * players pass through portals here. One MapVariables object is returned for both the overworld
 * and the Darkend, so every test that changes its fields puts them back in a finally block.
 */
package net.dorsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.dorsavo.DarkVLightModVariables.MapVariables;
import net.dorsavo.entity.DarkendPigEntity;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.CoolGemItem;
import net.dorsavo.item.DarkendDimensionItem;
import net.dorsavo.item.MindZoneItem;
import net.dorsavo.procedures.AmbientSoundsProcedure;
import net.dorsavo.procedures.DarkendDimensionPlayerEntersDimensionProcedure;
import net.dorsavo.procedures.DarkendPigRightClickedOnEntityProcedure;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.dorsavo.world.dimension.MindZoneDimension;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class DimensionsTest {
	/**
	 * Shared x for every position in this class; each test uses its own z (0, 100, 200, 300, 400,
	 * 500 or 600), so blocks one test places never lie where another test works.
	 */
	private static final int X = 9000;

	/**
	 * Builds a server player through Host.player and puts count of item into inventory slot 0; the
	 * tests then read that same stack back through func_184614_ca, for example a count of 3 set
	 * here is asserted as 3 there.
	 */
	private static ServerPlayerEntity holding(ServerWorld world, double x, double y, double z, Item item, int count) {
		ServerPlayerEntity player = Host.player(world, x, y, z);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
		return player;
	}

	/** Uses the held igniter on the top face of the block below pos. */
	private static ActionResultType ignite(PlayerEntity player, BlockPos pos) {
		ItemStack stack = player.func_184614_ca();
		// The hit vector is a fixed origin; only the block position below pos and the UP face pick
		// the target, and the returned ActionResultType is what the callers compare.
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(0, 0, 0), Direction.UP,
				pos.func_177977_b(), false)));
	}

	private static void enter(World world, BlockPos pos, Entity entity) {
		// The block's own current state is passed back in with the world, pos and entity, so pos
		// must already hold a portal for this to move anyone; tests place it first by igniting or
		// with func_180501_a.
		world.func_180495_p(pos).func_177230_c().func_196262_a(world.func_180495_p(pos), world, pos, entity);
	}

	/** Igniter makes the portal beside the face (not where the player may not edit), worn 1; the portal goes there and back. */
	private static void igniteAndTravel(Item igniter, Block portal, DimensionType type, int z) {
		ServerWorld overworld = Host.overworld();
		BlockPos pos = new BlockPos(X, 64, z);
		// The refused player stands one block off in z with field_75099_e cleared: the use must
		// FAIL, pos must stay empty and the igniter's damage must stay 0, so a refused use costs
		// nothing.
		ServerPlayerEntity denied = holding(overworld, X, 65, z + 1, igniter, 1);
		denied.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, ignite(denied, pos));
		assertTrue(overworld.func_175623_d(pos));
		assertEquals(0, denied.func_184614_ca().func_77952_i());

		// A second player with default settings gets SUCCESS, the portal block fills pos and the
		// same igniter stack now has damage 1.
		ServerPlayerEntity player = holding(overworld, X, 64, z, igniter, 1);
		assertEquals(ActionResultType.SUCCESS, ignite(player, pos));
		assertSame(portal, overworld.func_180495_p(pos).func_177230_c());
		assertEquals(1, player.func_184614_ca().func_77952_i());

		// Arrival is checked both ways: the player's world is the target world, it is in that
		// world's entity list and it is no longer in the overworld's.
		enter(overworld, pos, player);
		ServerWorld there = Host.world(type);
		assertSame(there, player.field_70170_p);
		assertTrue(there.entities.contains(player) && !overworld.entities.contains(player));
		// The target world has no portal at pos yet, so one is set directly at the same pos before
		// entering again; the return must land in the overworld with field_71093_bK equal to the
		// overworld type.
		there.func_180501_a(pos, portal.func_176223_P(), 3);
		enter(there, pos, player);
		assertSame(overworld, player.field_70170_p);
		assertEquals(DimensionType.field_223227_a_, player.field_71093_bK);
	}

	/**
	 * Host.server() runs before the arguments of the next call are read, so the static item,
	 * portal and type fields are taken after the server is up; z 0 keeps this test apart from the
	 * Mind Zone one at z 100.
	 */
	@Test
	void darkendIgniterAndPortal() {
		Host.server();
		igniteAndTravel(DarkendDimensionItem.item, DarkendDimensionDimension.portal, DarkendDimensionDimension.type, 0);
	}

	@Test
	void mindZoneIgniterAndPortal() {
		Host.server();
		igniteAndTravel(MindZoneItem.item, MindZoneDimension.portal, MindZoneDimension.type, 100);
	}

	@Test
	void darkendChallengeStartsOnArrivalOnlyInChallengeMode() {
		ServerWorld overworld = Host.overworld(), darkend = Host.world(DarkendDimensionDimension.type);
		BlockPos pos = new BlockPos(X, 70, 200);
		// Portal at y 70 in the overworld, and stone one block above the same pos in the Darkend;
		// that stone must still be there at the end, showing the challenge landing is not at the
		// arrival column.
		overworld.func_180501_a(pos, DarkendDimensionDimension.portal.func_176223_P(), 3);
		darkend.func_180501_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P(), 3);
		MapVariables vars = MapVariables.get(overworld);

		// With challenge mode at 0 the calm player is checked to keep y 70, its three items, an
		// empty message list and no field_76429_m effect.
		ServerPlayerEntity calm = holding(overworld, X, 70, 200, Items.field_151055_y, 3);
		enter(overworld, pos, calm);
		assertEquals(70, calm.field_70163_u);
		assertEquals(3, calm.func_184614_ca().func_190916_E());
		assertTrue(calm.messages.isEmpty() && calm.func_70660_b(Effects.field_76429_m) == null);

		// Mode 1 turns the challenge on; the finally block sets it back to 0 even if enter throws,
		// because the shared object is read by later tests.
		vars.Darkend_Challange_Mode = 1;
		// This player's landing is made negative on both axes and lies in stone.
		ServerPlayerEntity player = new ServerPlayerEntity(Host.server(), overworld) {
			@Override
			public void func_70634_a(double x, double y, double z) {
				super.func_70634_a(-Math.abs(x), y, -Math.abs(z));
				BlockPos at = new BlockPos(field_70165_t, y, field_70161_v);
				for (int dx = -1; dx <= 1; dx++)
					for (int dz = -1; dz <= 1; dz++)
						for (int dy = 0; dy <= 1; dy++)
							darkend.func_180501_a(at.func_177982_a(dx, dy, dz), Blocks.field_150348_b.func_176223_P(), 3);
			}
		};
		// The player is placed and added to the world by hand, since Host.player would build a
		// plain ServerPlayerEntity without the override above.
		player.func_70107_b(X, 70, 200);
		overworld.func_217376_c(player);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151055_y, 3));
		try {
			enter(overworld, pos, player);
		} finally {
			vars.Darkend_Challange_Mode = 0;
		}
		assertSame(darkend, player.field_70170_p);
		assertEquals("[Challange Started!, Goal: Find Your Way Back Home]",
				player.messages.stream().map(ITextComponent::func_150261_e).collect(Collectors.toList()).toString());
		// Inventory after the start: slot 0 now holds Items.field_151041_m instead of the three
		// items given, slot 1 holds ten of Items.field_151055_y and slot 2 holds
		// Items.field_151083_be.
		List<ItemStack> inv = player.field_71071_by.field_70462_a;
		assertEquals(Items.field_151041_m, inv.get(0).func_77973_b());
		assertEquals(10, inv.get(1).func_190916_E());
		assertEquals(Items.field_151055_y, inv.get(1).func_77973_b());
		assertEquals(Items.field_151083_be, inv.get(2).func_77973_b());
		Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("dorsavo:challangestarted"));
		assertTrue(player.func_192039_O().func_192747_a(adv).func_192105_a());
		assertEquals(70, player.field_70163_u);
		// The check accepts any landing within 1000 of the origin on x and z, so the test does not
		// fix which spot is chosen, only its height of 70.
		assertTrue(Math.abs(player.field_70165_t) <= 1000 && Math.abs(player.field_70161_v) <= 1000);
		// The two blocks the player stands in are cleared, and no others.
		BlockPos landing = new BlockPos(player.field_70165_t, 70, player.field_70161_v);
		// Of the stone box placed by the override only the landing block and the one above it are
		// air; a corner block at (+1, 0, +1) is still stone.
		assertTrue(darkend.func_175623_d(landing) && darkend.func_175623_d(landing.func_177984_a()));
		assertSame(Blocks.field_150348_b, darkend.func_180495_p(landing.func_177982_a(1, 0, 1)).func_177230_c());
		// The arrival column is left as it was.
		assertSame(Blocks.field_150348_b, darkend.func_180495_p(pos.func_177984_a()).func_177230_c());
		// Four effects are checked: func_76459_b is 600 for field_76429_m and 800 for
		// field_76443_y, func_76458_c is 80 for field_76437_t, and field_76441_p only has to be
		// present.
		assertEquals(600, player.func_70660_b(Effects.field_76429_m).func_76459_b());
		assertEquals(80, player.func_70660_b(Effects.field_76437_t).func_76458_c());
		assertEquals(800, player.func_70660_b(Effects.field_76443_y).func_76459_b());
		assertNotNull(player.func_70660_b(Effects.field_76441_p));
	}

	@Test
	void darkendAmbienceCountsPlayerTicksInTheDarkendOnly() {
		ServerWorld darkend = Host.world(DarkendDimensionDimension.type);
		MapVariables vars = MapVariables.get(darkend);
		// The counter is saved and put back in finally because the same MapVariables object is
		// shared with the other tests.
		double saved = vars.DarkendAmbientTrigger;
		try {
			ServerPlayerEntity player = Host.player(darkend, X + 0.5, 64, 300.5);
			vars.DarkendAmbientTrigger = 0;
			// From 0, one END tick and one START tick leave the counter at 1, so only the END
			// phase counts.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			assertEquals(1, vars.DarkendAmbientTrigger);
			// An END tick of a player standing in the overworld leaves the Darkend counter
			// unchanged at 1.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, Host.player(Host.overworld(), X, 64, 300)));
			assertEquals(1, vars.DarkendAmbientTrigger);
			// A client world has no server: its ticks count on the client's own copy.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new PlayerEntity(new World(Host.server(), darkend.func_201675_m().func_186058_p(), true))));
			assertEquals(1, vars.DarkendAmbientTrigger);
			// The server copy stays at 1 while MapVariables.clientSide reads 1 after that single
			// client tick.
			assertEquals(1, MapVariables.clientSide.DarkendAmbientTrigger);
			int before = darkend.sounds.size();
			// Starting one below vars.ambients, one tick brings the counter exactly to
			// vars.ambients and plays nothing; only the next tick, with the counter already at
			// vars.ambients, may play a sound and sets the counter to 0.
			vars.DarkendAmbientTrigger = vars.ambients - 1;
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			assertEquals(vars.ambients, vars.DarkendAmbientTrigger);
			assertEquals(before, darkend.sounds.size());
			// One roll in about a hundred plays nothing; three rolls make that negligible.
			for (int i = 0; i < 3 && darkend.sounds.size() == before; i++) {
				vars.DarkendAmbientTrigger = vars.ambients;
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				assertEquals(0, vars.DarkendAmbientTrigger);
			}
			// The first sound recorded after the loop must have a registry path starting with
			// darkend and be placed at the block coordinates 9000 and 300, not the player's 9000.5
			// and 300.5.
			Object[] sound = darkend.sounds.get(before);
			assertTrue(((SoundEvent) sound[0]).getRegistryName().func_110623_a().startsWith("darkend"));
			assertEquals((double) X, sound[1]);
			assertEquals(300.0, sound[3]);
		} finally {
			vars.DarkendAmbientTrigger = saved;
		}
	}

	@Test
	void mapVariablesSurviveSaveAndLoad() throws Exception {
		MinecraftServer server = Host.server();
		ServerWorld overworld = Host.overworld();
		MapVariables vars = MapVariables.get(overworld);
		// The overworld and the Darkend hand back the very same MapVariables object, so one save
		// covers both.
		assertSame(vars, MapVariables.get(Host.world(DarkendDimensionDimension.type)));
		double ambients = vars.ambients;
		try {
			vars.DarkendAmbientTrigger = 7;
			vars.ambients = 123;
			vars.Darkend_Challange_Mode = 2;
			// syncData and func_71267_a(false) run before the finally block, so 7, 123 and 2 are
			// the values written; the reset and the second syncData then restore the live object
			// for other tests.
			vars.syncData(overworld);
			server.func_71267_a(false);
		} finally {
			vars.DarkendAmbientTrigger = 0;
			vars.ambients = ambients;
			vars.Darkend_Challange_Mode = 0;
			vars.syncData(overworld);
		}
		// A fresh server over the same world directory must read back 7, 123 and 2 even though the
		// live object was reset to 0, the old ambients and 0.
		MinecraftServer reopened = new MinecraftServer(overworld.func_217485_w().getWorldDirectory());
		MapVariables loaded = MapVariables.get(reopened.func_71218_a(DimensionType.field_223227_a_));
		assertEquals(7, loaded.DarkendAmbientTrigger);
		assertEquals(123, loaded.ambients);
		assertEquals(2, loaded.Darkend_Challange_Mode);
	}

	@Test
	void darkendPigTradesGemsAndCrystalsForOneReward() {
		ServerWorld world = Host.overworld();
		DarkendPigEntity.CustomEntity pig = (DarkendPigEntity.CustomEntity) DarkendPigEntity.entity.func_200721_a(world);
		pig.func_70107_b(X + 0.7, 64, 400.2);
		world.func_217376_c(pig);
		// Cool gems and burn crystals are traded and Items.field_151055_y is the control: a trade
		// takes one from the stack of three and adds exactly one entity, the control takes nothing
		// and adds nothing.
		for (Item item : new Item[]{CoolGemItem.item, BurnCrystalItem.item, Items.field_151055_y}) {
			boolean trade = item != Items.field_151055_y;
			ServerPlayerEntity player = holding(world, X, 64, 401, item, 3);
			// Snapshot of the entity list; anything in the world afterwards that is not in it
			// counts as a drop.
			List<Entity> before = List.copyOf(world.entities);
			player.func_190775_a(pig, Hand.MAIN_HAND);
			List<Entity> drops = world.entities.stream().filter(e -> !before.contains(e)).collect(Collectors.toList());
			// The pig stands at 9000.7, 64, 400.2, and the reward must appear at its block
			// position (9000, 64, 400); the message shows the dropped stack when that fails.
			assertEquals(trade ? 2 : 3, player.func_184614_ca().func_190916_E());
			assertEquals(trade ? 1 : 0, drops.size());
			if (trade)
				assertEquals(new BlockPos(X, 64, 400), drops.get(0).func_180425_c(), ((ItemEntity) drops.get(0)).func_92059_d().toString());
		}
	}

	/**
	 * Runs the procedure on a copy of full without key while System.err is captured, then returns
	 * the trimmed output; the copy is needed because full comes from Map.of and cannot be changed,
	 * and finally puts the old err back even if the procedure throws.
	 */
	private static String aborted(Consumer<HashMap<String, Object>> procedure, Map<String, Object> full, String key) {
		HashMap<String, Object> dependencies = new HashMap<>(full);
		dependencies.remove(key);
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			procedure.accept(dependencies);
		} finally {
			System.setErr(err);
		}
		return out.toString().trim();
	}

	@Test
	void proceduresLogAndAbortOnEachMissingDependency() {
		ServerWorld darkend = Host.world(DarkendDimensionDimension.type);
		MapVariables vars = MapVariables.get(darkend);
		ServerPlayerEntity player = holding(darkend, X, 64, 500, CoolGemItem.item, 3);
		Map<String, Object> full = Map.of("entity", player, "x", X, "y", 64, "z", 500, "world", darkend);
		int sounds = darkend.sounds.size(), entities = darkend.entities.size();
		// Challenge mode 1 and, below, a counter at vars.ambients mean each procedure would act if
		// it had all its dependencies; every run lacking one must log exactly the one line and
		// change nothing.
		vars.Darkend_Challange_Mode = 1;
		double trigger = vars.DarkendAmbientTrigger;
		try {
			// Only the keys listed here are checked for each procedure: y is not checked for
			// DarkendDimensionPlayerEntersDimension and entity is not checked for AmbientSounds.
			for (String key : List.of("entity", "x", "z", "world"))
				assertEquals("Failed to load dependency " + key + " for procedure DarkendDimensionPlayerEntersDimension!",
						aborted(DarkendDimensionPlayerEntersDimensionProcedure::executeProcedure, full, key));
			vars.DarkendAmbientTrigger = vars.ambients;
			for (String key : List.of("x", "y", "z", "world"))
				assertEquals("Failed to load dependency " + key + " for procedure AmbientSounds!", aborted(AmbientSoundsProcedure::executeProcedure, full, key));
			// The counter is still at vars.ambients, so none of the aborted AmbientSounds runs
			// moved it.
			assertEquals(vars.ambients, vars.DarkendAmbientTrigger);
		} finally {
			vars.Darkend_Challange_Mode = 0;
			vars.DarkendAmbientTrigger = trigger;
		}
		for (String key : List.of("entity", "x", "y", "z", "world"))
			assertEquals("Failed to load dependency " + key + " for procedure DarkendPigRightClickedOnEntity!",
					aborted(DarkendPigRightClickedOnEntityProcedure::executeProcedure, full, key));
		// After every aborted run the player still has three gems, no messages and no
		// field_76429_m effect, and the Darkend's sound and entity lists keep their earlier sizes.
		assertEquals(3, player.func_184614_ca().func_190916_E());
		assertTrue(player.messages.isEmpty() && player.func_70660_b(Effects.field_76429_m) == null);
		assertEquals(sounds, darkend.sounds.size());
		assertEquals(entities, darkend.entities.size());
	}

	@Test
	void portalsMoveOnlyOnTheServerAndIgnitersKeepOccupiedBlocks() {
		// A World built with true as its third argument is the client world; a portal entered in
		// it must leave the visitor where it is.
		World client = new World(Host.server(), DimensionType.field_223227_a_, true);
		for (Item igniter : new Item[]{DarkendDimensionItem.item, MindZoneItem.item}) {
			ServerPlayerEntity player = holding(Host.overworld(), X, 64, 600, igniter, 1);
			BlockPos pos = new BlockPos(X, 64, 600);
			// Stone already fills the cell beside the clicked face, so the igniter still returns
			// SUCCESS but the stone stays in place.
			Host.overworld().func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
			assertEquals(ActionResultType.SUCCESS, ignite(player, pos));
			assertSame(Blocks.field_150348_b, Host.overworld().func_180495_p(pos).func_177230_c());
			PlayerEntity visitor = new PlayerEntity(client);
			Block portal = igniter == MindZoneItem.item ? MindZoneDimension.portal : DarkendDimensionDimension.portal;
			// func_196262_a is called directly with the client world and a plain PlayerEntity; the
			// visitor's world must remain the client.
			portal.func_196262_a(portal.func_176223_P(), client, pos, visitor);
			assertSame(client, visitor.field_70170_p);
		}
	}
}
