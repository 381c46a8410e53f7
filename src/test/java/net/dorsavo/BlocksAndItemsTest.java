/*
 * Checks the mod's blocks and items inside a shared server overworld supplied by Host: creative
 * tabs, fallback drops, wall connections, directional placement, block properties, tools, armor,
 * food, the potion and the crystal shooter. Small helpers cover the common steps. block and item
 * resolve ids in the Forge registries, player makes a player holding a stack, use sends a right
 * click to a block face, and place lays a stone floor and places onto it. Every test shares W, so
 * each one builds at its own coordinates. Most checks collect results into sorted maps or joined
 * strings, so a single assertion compares a whole set.
 */
package net.dorsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.dorsavo.block.BurnOreFireBlock;
import net.dorsavo.block.DarkMetalWallBlock;
import net.dorsavo.block.DarkendWoodBlock;
import net.dorsavo.item.BurnGemShooterItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.DarkendFruitItem;
import net.dorsavo.item.PotionOfNoInvItem;
import net.dorsavo.itemgroup.DVLArmorItemGroup;
import net.dorsavo.itemgroup.DVLToolsItemGroup;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.itemgroup.MindZoneTabItemGroup;
import net.dorsavo.itemgroup.MindZoneToolsItemGroup;
import net.dorsavo.potion.PotionOfNoInventoryPotion;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.PushReaction;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.fluid.Fluids;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksAndItemsTest {
	/**
	 * A single world is shared by all tests, which is why each test picks different x and z
	 * ranges.
	 */
	private static final ServerWorld W = Host.overworld();

	private static Block block(String id) {
		// An id with a colon is used as it stands; any other id gets the dorsavo namespace. So
		// "minecraft:stone" stays as it is and "burnore" becomes dorsavo:burnore. item always adds
		// the namespace.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.contains(":") ? id : "dorsavo:" + id));
	}

	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorsavo:" + id));
	}

	private static ServerPlayerEntity player(int x, ItemStack held) {
		// Every player is made at y 80 and z 3000, with only x chosen by the caller, and then gets
		// held as the main-hand stack.
		ServerPlayerEntity p = Host.player(W, x, 80, 3000);
		p.func_184611_a(Hand.MAIN_HAND, held);
		return p;
	}

	/** The player uses the held item on a face of the block at pos, as a right click does. */
	private static void use(ServerPlayerEntity p, BlockPos pos, Direction face) {
		// This calls the held item directly rather than going through a player interaction. The
		// hit point is always the top centre of the block, while the face argument is what sets
		// the placement side.
		p.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), face, pos, false)));
	}

	/** Places the held block on a stone floor at (x, 80, z). */
	private static void place(ServerPlayerEntity p, int x, int z) {
		set(x, 79, z, Blocks.field_150348_b);
		// Clicking the top of the stone placed at y 79 puts the held block at (x, 80, z).
		use(p, new BlockPos(x, 79, z), Direction.UP);
	}

	private static void set(int x, int y, int z, Block b) {
		W.func_180501_a(new BlockPos(x, y, z), b.func_176223_P(), 3);
	}

	@Test
	void tabsHaveTheirIconsAndEveryItemSitsInTheTabItNames() {
		// The host server is fetched before the tabs are read.
		Host.server();
		Map<String, String> icons = new TreeMap<>();
		// Each tab's label string is mapped to the path of its icon item's registry name. TreeMap
		// sorts the labels, so toString has a fixed order for the expected string.
		for (ItemGroup tab : Arrays.asList(DarkCreativeTabItemGroup.tab, DVLToolsItemGroup.tab, DVLArmorItemGroup.tab, MindZoneTabItemGroup.tab, MindZoneToolsItemGroup.tab))
			icons.put(tab.func_200300_c(), tab.func_151244_d().func_77973_b().getRegistryName().func_110623_a());
		assertEquals("{tabdarkcreativetab=darkcur, tabdvlarmor=coolarmorbody, tabdvltools=curpickaxe, tabmindzonetab=mindzone, tabmindzonetools=mind_stonesword}",
				icons.toString());
		// Every dorsavo item is grouped under its tab label, or under "none" when it has no tab.
		// The names in each group are kept in a sorted TreeSet.
		Map<String, TreeSet<String>> byTab = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().func_110624_b().equals("dorsavo"))
				.collect(Collectors.groupingBy(i -> i.func_77640_w() == null ? "none" : i.func_77640_w().func_200300_c(), TreeMap::new,
						Collectors.mapping(i -> i.getRegistryName().func_110623_a(), Collectors.toCollection(TreeSet::new))));
		// burnorefire is the only dorsavo item that has no tab.
		assertEquals("[burnorefire]", byTab.get("none").toString());
		assertEquals("[coolarmorbody, coolarmorboots, coolarmorhelmet, coolarmorlegs]", byTab.get("tabdvlarmor").toString());
		assertEquals("[burn_gemaxe, burn_gempickaxe, burn_gemshovel, burn_gemsword, curpickaxe, darkendaxe, darkendpickaxe, darkendshovel, darkendsword]",
				byTab.get("tabdvltools").toString());
		assertEquals("[mindzone, mindzonedirt, mindzonegrass, mindzonestone]", byTab.get("tabmindzonetab").toString());
		assertEquals("[mind_stoneaxe, mind_stonepickaxe, mind_stoneshovel, mind_stonesword]", byTab.get("tabmindzonetools").toString());
		// Six groups means the five tabs plus "none", so no item sits in a tab outside that list.
		assertEquals(6, byTab.size());
		// The dark creative tab is only checked with containsAll, so it may hold more items than
		// these.
		assertTrue(byTab.get("tabdarkcreativetab").containsAll(Arrays.asList("darkcur", "burncrystal", "burngemshooter", "darkendpig", "darkendportalsludge_bucket")));
	}

	@Test
	void blocksWithoutALootTableDropTheirFallback() {
		Map<String, String> drops = new TreeMap<>();
		// Portal blocks and darkendportalsludge are left out of this check. Every other dorsavo
		// block records its drops for its default state.
		for (Block b : ForgeRegistries.BLOCKS.getValues())
			if (b.getRegistryName().func_110624_b().equals("dorsavo") && !b.getRegistryName().func_110623_a().endsWith("portal")
					&& !b.getRegistryName().func_110623_a().equals("darkendportalsludge"))
				drops.put(b.getRegistryName().func_110623_a(), b.func_220076_a(b.func_176223_P(), new LootContext.Builder(W)).stream().filter(s -> !s.func_190926_b())
						.map(ItemStack::toString).collect(Collectors.joining(",")));
		assertEquals("{activecoolore=1xdorsavo:activecoolore, burngemblock=9xdorsavo:burncrystal, burnore=4xdorsavo:burncrystal, burnorefire=, "
				+ "coolore=1xdorsavo:coolore, darkcur=1xdorsavo:darkcur, darkdirt=1xdorsavo:darkdirt, darkendburngemgrass=1xdorsavo:darkdirt, "
				+ "darkendglass=2xdorsavo:coolgem, darkendleaves=1xdorsavo:darkendfruit, darkendplanks=1xdorsavo:darkendplanks, "
				+ "darkendrespawnalter=1xdorsavo:darkendrespawnalter, darkendsapling=1xdorsavo:darkendsapling, darkendstone=1xdorsavo:darkendstone, "
				+ "darkendvines=, darkendwood=1xdorsavo:darkendwood, darkgam=1xdorsavo:darkgam, darkgrass=1xdorsavo:darkdirt, "
				+ "darkmetalblock=1xdorsavo:darkmetalblock, darkmetalstairs=1xdorsavo:darkmetalstairs, darkmetalwall=1xdorsavo:darkmetalwall, "
				+ "mindzonedirt=1xdorsavo:mindzonedirt, mindzonegrass=1xdorsavo:mindzonedirt, mindzonestone=1xdorsavo:mindzonestone}", drops.toString());
	}

	@Test
	void darkMetalWallPlacesWithItsConnectionsAndRetestsAChangedSide() {
		Block wall = DarkMetalWallBlock.block, metal = block("darkmetalblock");
		set(3000, 80, 3009, metal);
		set(3000, 80, 3011, metal);
		ServerPlayerEntity p = player(3000, new ItemStack(wall, 4));
		// Dark metal sits at z 3009 and z 3011, so the wall placed at z 3010 has a neighbour on
		// each side along z.
		place(p, 3000, 3010);
		BlockPos at = new BlockPos(3000, 80, 3010);
		// The expected state has the two z-side connections set and the post flag false.
		assertEquals(wall.func_176223_P().func_206870_a(WallBlock.field_196409_a, true).func_206870_a(WallBlock.field_196413_c, true)
				.func_206870_a(WallBlock.field_176256_a, false), W.func_180495_p(at));
		// Placing the wall used one of the four, leaving 3.
		assertEquals(3, p.func_184614_ca().func_190916_E());
		set(3001, 80, 3010, metal);
		// Setting metal at x 3001 updates the wall so it also shows the connection on that side.
		assertEquals(wall.func_176223_P().func_206870_a(WallBlock.field_196409_a, true).func_206870_a(WallBlock.field_196413_c, true)
				.func_206870_a(WallBlock.field_196411_b, true), W.func_180495_p(at));
		set(3000, 79, 3012, Blocks.field_150355_j);
		// The click lands on a water block, and the assertion reads the same spot. So the wall
		// replaced the water and must carry the flag checked next.
		use(p, new BlockPos(3000, 79, 3012), Direction.UP);
		assertTrue(W.func_180495_p(new BlockPos(3000, 79, 3012)).func_177229_b(WallBlock.field_204514_u));
	}

	@Test
	void wallPostAndSideRules() {
		Block wall = DarkMetalWallBlock.block, metal = block("darkmetalblock");
		ServerPlayerEntity p = player(3020, new ItemStack(wall, 64));
		// A straight east-west run has no post, unless a block is above; one connection keeps the post.
		set(3019, 80, 3020, metal);
		set(3021, 80, 3020, metal);
		place(p, 3020, 3020);
		BlockPos at = new BlockPos(3020, 80, 3020);
		// The four post readings trace as follows. A straight run with nothing above gives false.
		// Metal above gives true. Clearing it gives false again. Removing the east metal leaves
		// one connection, which gives true.
		String posts = "" + W.func_180495_p(at).func_177229_b(WallBlock.field_176256_a);
		set(3020, 81, 3020, metal);
		posts += W.func_180495_p(at).func_177229_b(WallBlock.field_176256_a);
		set(3020, 81, 3020, Blocks.field_150350_a);
		posts += W.func_180495_p(at).func_177229_b(WallBlock.field_176256_a);
		set(3021, 80, 3020, Blocks.field_150350_a);
		assertEquals("falsetruefalsetrue", posts + W.func_180495_p(at).func_177229_b(WallBlock.field_176256_a));
		set(3023, 80, 3029, metal);
		set(3023, 80, 3031, metal);
		set(3023, 81, 3030, metal);
		place(p, 3023, 3030);
		assertTrue(W.func_180495_p(new BlockPos(3023, 80, 3030)).func_177229_b(WallBlock.field_176256_a));
		// Only the changed side is re-tested: north was removed silently, a change east leaves it connected.
		W.func_180501_a(new BlockPos(3023, 80, 3029), Blocks.field_150350_a.func_176223_P(), 16);
		set(3024, 80, 3030, metal);
		BlockState s = W.func_180495_p(new BlockPos(3023, 80, 3030));
		assertTrue(s.func_177229_b(WallBlock.field_196409_a) && s.func_177229_b(WallBlock.field_196411_b));
		// Leaves never attach; another wall always does, and is told to attach back.
		set(3040, 80, 3039, block("darkendleaves"));
		set(3041, 80, 3040, wall);
		place(p, 3040, 3040);
		s = W.func_180495_p(new BlockPos(3040, 80, 3040));
		assertFalse(s.func_177229_b(WallBlock.field_196409_a));
		assertTrue(s.func_177229_b(WallBlock.field_196411_b));
		assertTrue(W.func_180495_p(new BlockPos(3041, 80, 3040)).func_177229_b(WallBlock.field_196414_y));
		// Water flag: a neighbour change on a watered wall schedules a water tick there.
		set(3050, 80, 3050, Blocks.field_150355_j);
		use(p, new BlockPos(3050, 80, 3050), Direction.UP);
		set(3051, 80, 3050, metal);
		assertTrue(W.func_205219_F_().scheduled.stream().anyMatch(t -> t[0].equals(new BlockPos(3050, 80, 3050)) && t[1] == Fluids.field_204546_a));
	}

	@Test
	void darkendWoodRemapsTheClickedFaceAndRotatesByItsRule() {
		Block wood = DarkendWoodBlock.block;
		ServerPlayerEntity p = player(3060, new ItemStack(wood, 8));
		String got = "";
		for (Direction face : new Direction[] { Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST }) {
			BlockPos below = new BlockPos(3060 + 3 * face.ordinal(), 79, 3060);
			W.func_180501_a(below, Blocks.field_150348_b.func_176223_P(), 3);
			use(p, below, face);
			got += W.func_180495_p(below.func_177972_a(face)).func_177229_b(DirectionalBlock.field_176387_N) + " ";
		}
		// Up and down clicks give SOUTH, north and south clicks give EAST, and east and west
		// clicks give UP. The clicked face is remapped rather than copied.
		assertEquals("SOUTH SOUTH EAST EAST UP UP ", got);
		BlockState east = wood.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.EAST);
		// The rotation rule is not the vanilla one: EAST turned clockwise gives UP, and turning
		// that back gives WEST rather than EAST.
		assertEquals(Direction.UP, east.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.WEST, east.func_185907_a(Rotation.CLOCKWISE_90).func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		// A half turn leaves EAST unchanged.
		assertEquals(east, east.func_185907_a(Rotation.CLOCKWISE_180));
		assertEquals(Direction.SOUTH, wood.func_176223_P().func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
	}

	@Test
	void blockRules() {
		BlockPos at = new BlockPos(3070, 80, 3070);
		IPlantable sapling = (IPlantable) block("darkendsapling"), gam = (IPlantable) block("darkgam");
		// Both soils must hold the sapling from above and darkgam from the north side.
		for (String soil : new String[] { "darkgrass", "darkendleaves" }) {
			Block b = block(soil);
			assertTrue(b.canSustainPlant(b.func_176223_P(), W, at, Direction.UP, sapling) && b.canSustainPlant(b.func_176223_P(), W, at, Direction.NORTH, gam));
		}
		assertEquals(PlantType.Crop, gam.getPlantType(W, at));
		assertEquals(PlantType.Plains, sapling.getPlantType(W, at));
		Block vines = block("darkendvines");
		assertTrue(vines.isLadder(vines.func_176223_P(), W, at, null));
		assertEquals(PushReaction.IGNORE, vines.func_149656_h(vines.func_176223_P()));
		// Stone and metal blocks are solid and a piston moves them.
		for (String id : new String[] { "mindzonestone", "burnore", "darkmetalblock", "burngemblock", "darkmetalwall" })
			assertEquals(PushReaction.NORMAL, block(id).func_149656_h(block(id).func_176223_P()), id);
		assertTrue(block("mindzonestone").func_220081_d(null, W, at));
		// The three flammability values are for vines, wood and sapling, in that order.
		assertEquals("4 7 1", vines.getFlammability(null, W, at, Direction.UP) + " " + block("darkendwood").getFlammability(null, W, at, Direction.UP) + " "
				+ block("darkendsapling").getFlammability(null, W, at, Direction.UP));
		Block gem = block("burngemblock");
		assertTrue(gem.isBeaconBase(gem.func_176223_P(), W, at, at.func_177984_a()));
		// A single burngemblock counts as 5 toward enchanting power.
		assertEquals(5f, gem.getEnchantPowerBonus(gem.func_176223_P(), W, at));
		assertTrue(block("darkendburngemgrass").canConnectRedstone(null, W, at, Direction.EAST));
		Block grass = block("darkgrass");
		assertEquals(ToolType.SHOVEL, grass.getHarvestTool(grass.func_176223_P()));
		// The harvest level for darkgrass is 3.
		assertEquals(3, grass.getHarvestLevel(grass.func_176223_P()));
	}

	@Test
	void burnOreFireComesUpOnDisplayTicksFlamesAndSetsEntitiesOnFire() {
		int x = 3080;
		for (String id : new String[] { "burnore", "burngemblock", "darkendburngemgrass" }) {
			Block b = block(id);
			// x steps by 2 before each use, so the three blocks land at x 3082, 3084 and 3086. The
			// fire checked afterwards sits at y 81 above the last one.
			BlockPos pos = new BlockPos(x += 2, 80, 3080);
			W.func_180501_a(pos, b.func_176223_P(), 3);
			// One display tick on each block must put BurnOreFireBlock directly above it.
			b.func_180655_c(b.func_176223_P(), W, pos, new Random());
			assertSame(BurnOreFireBlock.block, W.func_180495_p(pos.func_177984_a()).func_177230_c(), id);
		}
		BlockPos fire = new BlockPos(x, 81, 3080);
		int before = W.particles.size();
		BurnOreFireBlock.block.func_180655_c(BurnOreFireBlock.block.func_176223_P(), W, fire, new Random());
		// One display tick on the fire adds exactly one particle, and the type is checked next.
		assertEquals(before + 1, W.particles.size());
		assertSame(ParticleTypes.field_197631_x, W.particles.get(before)[0]);
		// The player stands in the fire cell, and a single tick must set it burning.
		ServerPlayerEntity p = Host.player(W, x + 0.5, 81, 3080.5);
		p.func_70071_h_();
		assertTrue(p.func_70027_ad());
	}

	/**
	 * Each row gives the tool id, the mining speed on listed blocks, the enchantability, the
	 * summed main-hand attack damage and attack speed modifiers, and the blocks the tool is fast
	 * on. Listed ids without a colon are dorsavo blocks.
	 */
	private static final Object[][] TOOLS = {
			// id, speed, enchantability, damage, attack speed, listed blocks
			{ "curpickaxe", 20, 2, -1.0, -3.4, "darkmetalblock burnore darkendstone minecraft:stone minecraft:cobblestone mindzonestone" },
			{ "darkendpickaxe", 12, 42, 4.0, -3.0,
					"darkmetalblock burnore darkmetalwall burngemblock coolore activecoolore darkendstone minecraft:stone minecraft:cobblestone" },
			{ "burn_gempickaxe", 14, 56, 6.0, -3.0, "darkmetalblock burnore darkmetalwall burngemblock coolore darkendstone" },
			{ "mind_stonepickaxe", 8, 14, 2.0, -3.3, "coolore activecoolore darkendstone mindzonestone darkendrespawnalter" },
			{ "burn_gemaxe", 14, 56, 6.0, -3.0,
					"darkendwood darkendplanks darkcur darkendleaves burnorefire darkgam darkendvines minecraft:chest minecraft:trapped_chest minecraft:crafting_table" },
			{ "darkendaxe", 12, 42, 4.0, -3.0, "darkendwood darkendleaves darkendplanks minecraft:crafting_table" },
			{ "mind_stoneaxe", 8, 8, 6.0, -3.6,
					"darkendplanks minecraft:chest minecraft:trapped_chest minecraft:ender_chest minecraft:crafting_table minecraft:furnace" },
			{ "burn_gemshovel", 14, 56, 6.0, -3.0, "darkgrass darkdirt" }, { "darkendshovel", 12, 42, 4.0, -3.0, "darkgrass darkdirt darkendburngemgrass" },
			{ "mind_stoneshovel", 6, 14, 0.0, -3.0, "mindzonegrass mindzonedirt" } };

	private static double modifier(ItemStack stack, EquipmentSlotType slot, String name) {
		// All modifiers carrying the attribute's name in that slot are added together. A slot with
		// none of them sums to 0.
		return stack.func_111283_C(slot).get(name).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void toolsMineTheirBlocksWearAndModifyTheMainHand() {
		ServerPlayerEntity p = player(3100, ItemStack.field_190927_a);
		BlockPos pos = new BlockPos(3100, 79, 3100);
		for (Object[] t : TOOLS) {
			ItemStack tool = new ItemStack(item((String) t[0]));
			List<String> listed = Arrays.asList(((String) t[5]).split(" "));
			// Every registered block must give exactly the listed speed when listed and 0
			// otherwise. This also catches a tool that is fast on a block that is not listed.
			for (Block b : ForgeRegistries.BLOCKS.getValues()) {
				String id = b.getRegistryName().func_110624_b().equals("dorsavo") ? b.getRegistryName().func_110623_a() : b.getRegistryName().toString();
				// Dorsavo blocks are named by path alone and other blocks by full id, matching how
				// the TOOLS lists are written.
				assertEquals(listed.contains(id) ? (int) t[1] : 0, tool.func_150997_a(b.func_176223_P()), t[0] + " on " + id);
			}
			p.func_184611_a(Hand.MAIN_HAND, tool);
			// Breaking stone must wear the tool by 1, and the hit that follows adds 2, for 3 in
			// total.
			tool.func_179548_a(W, Blocks.field_150348_b.func_176223_P(), pos, p);
			assertEquals(1, tool.func_77952_i());
			tool.func_77961_a(p, p);
			assertEquals(3, tool.func_77952_i());
			assertEquals(t[2], tool.func_77973_b().func_77619_b());
			assertEquals((double) t[3], modifier(tool, EquipmentSlotType.MAINHAND, SharedMonsterAttributes.field_111264_e.func_111108_a()), 1e-9);
			assertEquals((double) t[4], modifier(tool, EquipmentSlotType.MAINHAND, SharedMonsterAttributes.field_188790_f.func_111108_a()), 1e-9);
			// No tool may add modifiers to the off hand.
			assertTrue(tool.func_111283_C(EquipmentSlotType.OFFHAND).isEmpty());
		}
		Map<String, String> tiers = new TreeMap<>();
		for (String id : new String[] { "burn_gemsword", "darkendsword", "mind_stonesword" }) {
			SwordItem sword = (SwordItem) item(id);
			IItemTier tier = sword.func_200891_e();
			// Each entry joins five tier values, then the sword's damage, its durability, its
			// enchantability, and whether mindzonestone repairs it.
			tiers.put(id, tier.func_200926_a() + " " + tier.func_200928_b() + " " + tier.func_200929_c() + " " + tier.func_200925_d() + " " + tier.func_200927_e() + " "
					+ sword.func_200894_d() + " " + sword.func_77612_l() + " " + sword.func_77619_b() + " "
					+ sword.func_82789_a(new ItemStack(sword), new ItemStack(block("mindzonestone"))));
		}
		// In every row the sword's durability and enchantability equal its tier's first and fifth
		// values. Its damage is 3 above the tier's damage (6.0 to 9.0, 4.0 to 7.0). Only
		// mind_stonesword is repaired by mindzonestone.
		assertEquals("{burn_gemsword=1741 14.0 6.0 8 56 9.0 1741 56 false, darkendsword=1164 12.0 4.0 6 42 7.0 1164 42 false, "
				+ "mind_stonesword=200 6.0 4.0 0 20 7.0 200 20 true}", tiers.toString());
	}

	@Test
	void coolArmorPieces() {
		String got = "";
		for (Item piece : new Item[] { CoolArmorItem.helmet, CoolArmorItem.body, CoolArmorItem.legs, CoolArmorItem.boots }) {
			ArmorItem a = (ArmorItem) piece;
			ItemStack stack = new ItemStack(a);
			// One line per piece gives slot, durability, defense, enchantability, repair by
			// coolore, repair by a vanilla item, and texture path.
			got += a.func_185083_B_() + " " + a.func_77612_l() + " " + a.func_200881_e() + " " + a.func_77619_b() + " "
					+ a.func_82789_a(stack, new ItemStack(block("coolore"))) + a.func_82789_a(stack, new ItemStack(Items.field_151055_y)) + " "
					+ a.getArmorTexture(stack, null, a.func_185083_B_(), null) + "\n";
		}
		// Only the leggings use the layer_2 texture; the other three pieces use layer_1.
		assertEquals("HEAD 88 3 19 truefalse dorsavo:textures/models/armor/cool_layer_1.png\n" + "CHEST 128 8 19 truefalse dorsavo:textures/models/armor/cool_layer_1.png\n"
				+ "LEGS 120 3 19 truefalse dorsavo:textures/models/armor/cool_layer_2.png\n" + "FEET 104 2 19 truefalse dorsavo:textures/models/armor/cool_layer_1.png\n", got);
	}

	/** Right-click with the held item, then the player ticks until the use finishes. */
	private static void consume(ServerPlayerEntity p) {
		p.func_184614_ca().func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
		// The loop stops as soon as the player's active stack is empty. If the use is still
		// running after 32 ticks, the assertion after the loop fails.
		for (int i = 0; i < 32 && !p.func_184607_cu().func_190926_b(); i++)
			p.func_70071_h_();
		assertTrue(p.func_184607_cu().func_190926_b());
	}

	@Test
	void darkendFruitFeedsAndThePotionLeavesABottleAndItsEffect() {
		ServerPlayerEntity p = player(3110, new ItemStack(DarkendFruitItem.item, 10));
		// The fruit's use duration must be 10.
		assertEquals(10, p.func_184614_ca().func_77976_d());
		// The first food value starts at 10.
		p.func_71024_bL().func_75114_a(10);
		consume(p);
		// After one fruit that value reads 18, so the fruit adds 8. The second value reads 13.0,
		// and the stack drops from 10 to 9.
		assertEquals("18 13.0 9", p.func_71024_bL().func_75116_a() + " " + p.func_71024_bL().func_75115_e() + " " + p.func_184614_ca().func_190916_E());
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(PotionOfNoInvItem.item));
		assertEquals(UseAction.DRINK, p.func_184614_ca().func_77975_n());
		consume(p);
		// Drinking the potion replaces the held stack with a vanilla item, and the effect it
		// applies is read from the player.
		assertSame(Items.field_151069_bo, p.func_184614_ca().func_77973_b());
		EffectInstance effect = p.func_70660_b(PotionOfNoInventoryPotion.potion);
		// The effect reads 1 and 6000.
		assertEquals("1 6000", effect.func_76458_c() + " " + effect.func_76459_b());
	}

	private static AbstractArrowEntity shot(ServerWorld w, int before) {
		// Returns the newest entity only when the count grew past before and that entity is the
		// shooter's arrow class. Otherwise it returns null, which a test that expects no shot can
		// assert.
		return w.entities.size() > before && w.entities.get(w.entities.size() - 1) instanceof BurnGemShooterItem.ArrowCustomEntity
				? (AbstractArrowEntity) w.entities.get(w.entities.size() - 1) : null;
	}

	@Test
	void burnGemShooterFiresACrystalThatIsRemovedInTheGround() {
		ItemStack shooter = new ItemStack(BurnGemShooterItem.item);
		ServerPlayerEntity p = player(3120, shooter);
		p.field_70125_A = 90;
		set(3120, 77, 3000, Blocks.field_150348_b);
		// Slot 5 holds 3 crystals. One is taken per shot, so it reads 2 afterwards.
		p.field_71071_by.field_70462_a.set(5, new ItemStack(item("burncrystal"), 3));
		shooter.func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
		assertEquals(UseAction.BOW, shooter.func_77975_n());
		// This reads 72000 right after the use starts.
		assertEquals(72000, p.func_184605_cv());
		int before = W.entities.size(), sounds = W.sounds.size();
		// Letting go of the use is what fires the shot.
		p.func_184597_cx();
		AbstractArrowEntity arrow = shot(W, before);
		// The arrow reads 5.0 and 2, and slot 5 has 2 left.
		assertEquals("5.0 2 2", arrow.func_70242_d() + " " + arrow.field_70256_ap + " " + p.field_71071_by.func_70301_a(5).func_190916_E());
		assertSame(SoundEvents.field_187525_aO, W.sounds.get(sounds)[0]);
		// Up to 10 world ticks are allowed for the arrow to vanish after it hits the stone below.
		for (int i = 0; i < 10 && W.entities.contains(arrow); i++)
			W.tick();
		assertFalse(W.entities.contains(arrow));
	}

	@Test
	void shooterAmmoPaths() {
		ItemStack shooter = new ItemStack(BurnGemShooterItem.item);
		ServerPlayerEntity p = player(3130, shooter);
		// No ammo, not creative: nothing fires.
		int before = W.entities.size();
		shooter.func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
		p.func_184597_cx();
		assertNull(shot(W, before));
		// The last crystal is taken and its slot emptied.
		p.field_71071_by.field_70462_a.set(7, new ItemStack(item("burncrystal"), 1));
		p.field_71071_by.field_70462_a.set(9, new ItemStack(item("burncrystal"), 1));
		shooter.func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
		p.func_184597_cx();
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot(W, before).field_70251_a);
		assertTrue(p.field_71071_by.func_70301_a(7).func_190926_b());
		assertEquals(1, p.field_71071_by.func_70301_a(9).func_190916_E());
		// Infinity: fires without a crystal, and takes none when there is one; pickup is creative only.
		ItemStack infinite = new ItemStack(BurnGemShooterItem.item);
		infinite.func_77966_a(Enchantments.field_185312_x, 1);
		p.func_184611_a(Hand.MAIN_HAND, infinite);
		// The first pass has 0 crystals in slot 9 and the second has 1. Both fire, and slot 9
		// keeps whatever count it started with.
		for (int crystals = 0; crystals < 2; crystals++) {
			p.field_71071_by.field_70462_a.set(9, new ItemStack(item("burncrystal"), crystals));
			before = W.entities.size();
			infinite.func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
			p.func_184597_cx();
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shot(W, before).field_70251_a);
			assertEquals(crystals, p.field_71071_by.func_70301_a(9).func_190916_E());
		}
		p.func_184611_a(Hand.MAIN_HAND, shooter);
		// Creative: fires, takes no crystal; pickup is creative only.
		p.field_71075_bZ.field_75098_d = true;
		before = W.entities.size();
		shooter.func_77973_b().func_77659_a(W, p, Hand.MAIN_HAND);
		p.func_184597_cx();
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shot(W, before).field_70251_a);
		assertEquals(1, p.field_71071_by.func_70301_a(9).func_190916_E());
	}
}
