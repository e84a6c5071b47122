/*
 * Runs the reward system end to end on one server host loaded once in load, so every test shares
 * its world, player and static registries. Reward files on disk fill three tier lists in
 * ChestLogic, and maps and chest spawners turn those lists into placed chests. The API, the
 * building-blocks parser, the crafting grid and the alchemy lister are then checked for what they
 * register. Tests that swap ChestLogic's tier lists or mod flags save the old values first and put
 * them back in finally, because later tests read the same statics.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavel.bbmm.BBMMProxy;
import com.teltavel.bbmm.api.BuildingBlocksAPI;
import com.teltavel.bbmm.api.IBuildingBlocksParser;
import com.teltavel.bbmm.parsers.BBMMItems;
import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.minoralchemy.api.CVLister;
import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.teltavel.plunderrummage.api.IChestSpawner;
import com.teltavel.plunderrummage.api.ISpecialReward;
import com.teltavel.plunderrummage.api.IUncraftable;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.item.ItemComponent;
import com.teltavel.plunderrummage.item.ItemMap;
import com.teltavel.plunderrummage.item.TeleportTypeStandard;

import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import standin.ExampleHost;
import unnamed.*;

public class RewardsTest
{
	static ExampleHost host;

	@BeforeClass
	public static void load() throws Exception
	{
		// Set before host.load() so that load sees a file URI under the test's own directory as
		// the update address.
		UpdateCheck.address = new File("rewards-test/no-update.txt").toURI().toString();
		host = new ExampleHost(Side.SERVER, new File("rewards-test"));
		host.load();
	}

	/**
	 * Reads the whole file and decodes it as UTF-8; write below replaces the file's contents with
	 * the same encoding.
	 */
	static String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath()), "UTF-8"); }

	static void write(File f, String s) throws Exception { Files.write(f.toPath(), s.getBytes("UTF-8")); }

	/**
	 * Returns the first entry whose b.d equals id and whose b.k() equals meta, or null, which the
	 * tests use to assert that an entry is absent.
	 */
	static mk find(List<mk> list, int id, int meta)
	{
		for (mk e : list) if (e.b.d == id && e.b.k() == meta) return e;
		return null;
	}

	/**
	 * Walks slots 0 to j_() - 1 and keeps only non-null ones, so a list's size counts occupied
	 * slots, not chest capacity.
	 */
	static List<ye> contents(ary chest)
	{
		List<ye> out = new ArrayList<ye>();
		for (int i = 0; i < chest.j_(); i++) if (chest.a(i) != null) out.add(chest.a(i));
		return out;
	}

	/**
	 * Sets the fixed values 0, 64 and 0, the given difficulty and stage count, and the map type
	 * name Coordinate, which getMapType also falls back to.
	 */
	static ye map(int difficulty, int stages)
	{
		ye map = new ye(PlunderRummageProxy.treasureMap);
		((ItemMap) map.b()).setAttributes(map, 0, 64, 0, difficulty, stages, "Coordinate");
		return map;
	}

	/**
	 * Grid slots fill row by row from index 0, a null argument leaves its slot empty, and slots
	 * past the arguments stay empty; craft(a, b) puts a in slot 0 and b in slot 1, and a grid that
	 * matches nothing yields null.
	 */
	static ye craft(Object... grid)
	{
		vk inv = new vk(null, 3, 3);
		for (int i = 0; i < grid.length; i++) if (grid[i] != null) inv.a(i, (ye) grid[i]);
		return aaf.a().a(inv, host.world);
	}

	@Test
	public void defaultRewardFilesAreWrittenAndLoadedIntoTheTiers() throws Exception
	{
		// The default files are read from the working directory's PlunderRummage folder, not from
		// host.gameDir.
		String easy = read(new File("PlunderRummage/default.easy.txt"));
		assertTrue(easy.contains("Iron Ingot, id : 265, min : 1, max : 2, weight : 5"));
		assertTrue(easy.contains("Cocoa Beans, id : 351&3, min : 1, max : 3, weight : 5"));
		assertTrue(easy.contains("Ink Sac, id : 351, min : 2, max : 10, weight : 10"));
		assertTrue(read(new File("PlunderRummage/default.hard.txt")).startsWith("Beacon, id : 138,"));
		// an easy entry sits in all three tiers at weight 1x, 2x and 3x
		assertEquals(5, find(ChestLogic.easyRewards, 351, 3).a);
		assertEquals(10, find(ChestLogic.mediumRewards, 351, 3).a);
		mk cocoa = find(ChestLogic.hardRewards, 351, 3);
		assertEquals(15, cocoa.a);
		// The min and max from the file line, 1 and 3, reach the hard tier unchanged; only the
		// weight is scaled.
		assertEquals(1, cocoa.c);
		assertEquals(3, cocoa.d);
		// Beacon is listed only in the hard file, so it never reaches the easy tier.
		assertNull(find(ChestLogic.easyRewards, 138, 0));
		assertNotNull(find(ChestLogic.hardRewards, 138, 0));
	}

	@Test
	public void handEditedRewardFileChangesTheLootUntilDefaultsAreReloaded() throws Exception
	{
		File easy = new File("PlunderRummage/default.easy.txt");
		// Two valid lines come first, then an unknown id, then a malformed id, then a valid Stone
		// line that must never load.
		String edited = "Glass, id : 20, min : 3, max : 3, weight : 5\n"
			+ "Lapis, id : 351&4, min : 2, max : 2, weight : 5\n"
			+ "Ghost, id : 31999, min : 1, max : 1, weight : 5\n"
			+ "Broken, id : x20, min : 1, max : 1, weight : 5\n"
			+ "Stone, id : 1, min : 1, max : 1, weight : 5\n";
		List<mk> e = ChestLogic.easyRewards, m = ChestLogic.mediumRewards, h = ChestLogic.hardRewards;
		try
		{
			// With reloadDefaults false, list() leaves an existing file as it is, which the next
			// assertion checks.
			write(easy, edited);
			PlunderRummageAPI.list();
			assertEquals(edited, read(easy));

			// Fresh tier lists and cleared file lists make getFiles then loadRewards rebuild from
			// disk alone, so the counts below reflect this one load.
			ChestLogic.easyRewards = new ArrayList<mk>();
			ChestLogic.mediumRewards = new ArrayList<mk>();
			ChestLogic.hardRewards = new ArrayList<mk>();
			PlunderRummageProxy.easyRewardFiles.clear();
			PlunderRummageProxy.mediumRewardFiles.clear();
			PlunderRummageProxy.hardRewardFiles.clear();
			PlunderRummage.proxy.getFiles();
			PlunderRummage.proxy.loadRewards();

			// the unknown id is skipped, the malformed line ends the file
			assertEquals(2, ChestLogic.easyRewards.size());
			assertNotNull(find(ChestLogic.easyRewards, 20, 0));
			assertNotNull(find(ChestLogic.easyRewards, 351, 4));
			// Stone follows the malformed line, so its absence shows that loading stops there.
			assertNull(find(ChestLogic.easyRewards, 1, 0));
			// Min equals max on both loaded lines, so every stack in 20 random easy chests must be
			// Glass of exactly 3 or 351 meta 4 of exactly 2.
			for (int n = 0; n < 20; n++)
				for (ye stack : contents(ChestLogic.getEasyDungeon(new Random())))
					assertTrue(stack.toString(), stack.d == 20 && stack.b == 3 || stack.d == 351 && stack.k() == 4 && stack.b == 2);

			// Setting reloadDefaults makes list() rewrite the default file over the edit, so it
			// starts with the default Bed line again.
			PlunderRummage.reloadDefaults = true;
			PlunderRummageAPI.list();
			assertTrue(read(easy).startsWith("Bed, id : 355,"));
		}
		finally
		{
			PlunderRummage.reloadDefaults = false;
			// If the defaults were not written back, the edited file is deleted rather than left
			// for later loads.
			if (!read(easy).startsWith("Bed")) easy.delete();
			ChestLogic.easyRewards = e;
			ChestLogic.mediumRewards = m;
			ChestLogic.hardRewards = h;
		}
	}

	@Test
	public void usingAnEasyMapBuriesAChestOfEasyLoot()
	{
		// Difficulty 0 with a single stage.
		ye map = map(0, 1);
		PlunderRummageProxy.treasureMap.a(map, host.world, host.player);
		// Using the map sets generateCoords and stores the chest position under xActual, yActual
		// and zActual.
		assertTrue(TaggingUtility.getBoolean(map, "mapInfo", "generateCoords"));
		int x = TaggingUtility.getInt(map, "mapInfo", "xActual"), z = TaggingUtility.getInt(map, "mapInfo", "zActual");
		int y = TaggingUtility.getInt(map, "mapInfo", "yActual");
		assertEquals(aqz.az.cF, host.world.a(x, y, z));
		ary chest = (ary) host.world.r(x, y, z);
		// With one stage there is no follow-on map, so slot 0 stays empty.
		assertNull(chest.a(0));
		Set<Integer> easyIds = new HashSet<Integer>();
		for (mk e : ChestLogic.easyRewards) easyIds.add(e.b.d);
		List<ye> loot = contents(chest);
		assertTrue(loot.size() >= 1 && loot.size() <= PlunderRummage.easyMax);
		for (ye stack : loot) assertTrue(stack.toString(), easyIds.contains(stack.d));
		// a second use makes no second chest
		PlunderRummageProxy.treasureMap.a(map, host.world, host.player);
		assertEquals(x, TaggingUtility.getInt(map, "mapInfo", "xActual"));
	}

	@Test
	public void mapStagesAndDifficultyPickTheTierAndTheNextMap()
	{
		List<mk> e = ChestLogic.easyRewards, m = ChestLogic.mediumRewards, h = ChestLogic.hardRewards;
		try
		{
			// One entry per tier, each with its own item and count range, so a stack's id and size
			// show which tier filled the chest; the mk arguments are stack, min, max and weight.
			ChestLogic.easyRewards = new ArrayList<mk>();
			ChestLogic.mediumRewards = new ArrayList<mk>();
			ChestLogic.hardRewards = new ArrayList<mk>();
			ChestLogic.easyRewards.add(new mk(new ye(aqz.R), 2, 5, 1));
			ChestLogic.mediumRewards.add(new mk(new ye(aqz.y), 3, 3, 1));
			ChestLogic.hardRewards.add(new mk(new ye(yc.p), 4, 4, 1));

			// Even with 3 stages, an easy map's chest holds only easy loot (item 20, 2 to 5) and
			// no next map.
			List<ye> easy = contents(ChestLogic.getReward(map(0, 3), 5, 64, 5));
			assertTrue(easy.size() >= 1 && easy.size() <= PlunderRummage.easyMax);
			for (ye s : easy) assertTrue(s.toString(), s.d == 20 && s.b >= 2 && s.b <= 5);

			// Medium difficulty with stages left puts the next map in slot 0: same difficulty,
			// stages 3 minus 1 = 2, and xCoord taken from the chest's x of 5.
			ary medium = ChestLogic.getReward(map(1, 3), 5, 64, 5);
			ye next = medium.a(0);
			assertEquals(PlunderRummageProxy.treasureMap.cv, next.d);
			assertEquals(1, TaggingUtility.getInt(next, "mapInfo", "difficulty"));
			assertEquals(2, TaggingUtility.getInt(next, "mapInfo", "stages"));
			assertEquals(5, TaggingUtility.getInt(next, "mapInfo", "xCoord"));
			// The map plus exactly one medium stack.
			assertEquals(2, contents(medium).size());
			// On the last medium stage no map is added, only medium loot of 3.
			for (ye s : contents(ChestLogic.getReward(map(1, 1), 5, 64, 5))) assertTrue(s.toString(), s.d == 1 && s.b == 3);

			// A hard map with stages left yields a chest holding only the next map, at stages 2
			// minus 1 = 1.
			List<ye> hard = contents(ChestLogic.getReward(map(2, 2), 5, 64, 5));
			assertEquals(1, hard.size());
			assertEquals(1, TaggingUtility.getInt(hard.get(0), "mapInfo", "stages"));
			// The last hard stage yields hard loot of 4 and no map.
			List<ye> last = contents(ChestLogic.getReward(map(2, 1), 5, 64, 5));
			assertFalse(last.isEmpty());
			for (ye s : last) assertTrue(s.toString(), s.d == yc.p.cv && s.b == 4);
		}
		finally
		{
			ChestLogic.easyRewards = e;
			ChestLogic.mediumRewards = m;
			ChestLogic.hardRewards = h;
		}
	}

	@Test
	public void rewardModifiersReplaceTheirItemsInTheChest()
	{
		List<mk> e = ChestLogic.easyRewards, h = ChestLogic.hardRewards;
		try
		{
			// With one book-like entry in the hard tier, every hard chest stack comes from it.
			ChestLogic.hardRewards = new ArrayList<mk>();
			ChestLogic.hardRewards.add(new mk(new ye(yc.bY), 1, 1, 1));
			// a hard book holds three different enchantments
			for (int n = 0; n < 20; n++)
				for (ye book : contents(ChestLogic.getHardDungeon(new Random())))
					assertEquals(3, yc.bY.g(book).c());

			ChestLogic.easyRewards = new ArrayList<mk>();
			ChestLogic.easyRewards.add(new mk(new ye(yc.bS, 1, 3), 1, 1, 1));
			ChestLogic.easyRewards.add(new mk(new ye(yc.bS, 1, 0), 1, 1, 1));
			ChestLogic.easyRewards.add(new mk(new ye(yc.bI), 1, 1, 1));
			ChestLogic.easyRewards.add(new mk(new ye(PlunderRummageProxy.teleportScroll), 1, 1, 1));
			// Each item gets its own handling in the chest: only meta 3 of yc.bS gains a non-empty
			// SkullOwner, meta 0 keeps a null q(), yc.bI gets a title, an author and at least one
			// page, and any other stack is the scroll, whose teleportType must name a registered
			// type.
			for (int n = 0; n < 10; n++) for (ye s : contents(ChestLogic.getEasyDungeon(new Random())))
			{
				if (s.d == yc.bS.cv && s.k() == 3) assertFalse(s.q().i("SkullOwner").isEmpty());
				else if (s.d == yc.bS.cv) assertNull(s.q());
				else if (s.d == yc.bI.cv)
				{
					assertFalse(s.q().i("title").isEmpty());
					assertFalse(s.q().i("author").isEmpty());
					assertTrue(s.q().m("pages").c() > 0);
				}
				else assertNotNull(PlunderRummageAPI.teleportTypes.get(TaggingUtility.getString(s, "scrollInfo", "teleportType")));
			}
		}
		finally
		{
			ChestLogic.easyRewards = e;
			ChestLogic.hardRewards = h;
		}
	}

	/**
	 * A 9 by 9 floor of aqz.aX at y 63 from -4 to 4 on both axes, in biome acq.n.
	 */
	static abw snowField()
	{
		abw w = new abw(false);
		w.biome = acq.n;
		for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) w.c(x, 63, z, aqz.aX.cF);
		return w;
	}

	@Test
	public void chestSpawnersFollowTheBiome()
	{
		abw w = snowField();
		ary loot = new ary();
		// The spawner keeps the ary it was given as the tile at the chest position, which
		// assertSame checks.
		ChestLogic.spawnChest(w, w.a(0, 0), 0, 64, 0, loot);
		assertSame(loot, w.r(0, 64, 0));
		// aqz.aZ is placed at 0,67,0 and at the floor edge 4,63,0, while 0,66,0 stays 0.
		assertEquals(aqz.aZ.cF, w.a(0, 67, 0));
		assertEquals(aqz.aZ.cF, w.a(4, 63, 0));
		assertEquals(0, w.a(0, 66, 0));

		// no snow floor, or worldGen off: a plain chest
		abw bare = new abw(false);
		// Same biome but no floor, so only a plain chest and nothing at 67.
		ChestLogic.spawnChest(bare, acq.n, 0, 64, 0, new ary());
		assertEquals(aqz.az.cF, bare.a(0, 64, 0));
		assertEquals(0, bare.a(0, 67, 0));
		w = snowField();
		// worldGen is restored in finally so a throwing spawnChest cannot leave it off for later
		// tests.
		PlunderRummage.worldGen = false;
		try { ChestLogic.spawnChest(w, acq.n, 0, 64, 0, new ary()); }
		finally { PlunderRummage.worldGen = true; }
		assertEquals(0, w.a(0, 67, 0));

		// no class for the biome: default; a registered spawner of that name wins
		ChestLogic.spawnChest(bare, acq.e, 9, 70, 9, new ary());
		assertEquals(aqz.az.cF, bare.a(9, 70, 9));
		final List<Integer> at = new ArrayList<Integer>();
		// Records each y it is asked to generate at, to prove it ran once and at what height.
		IChestSpawner spawner = new IChestSpawner() {
			public String getName() { return "Extreme Hills"; }
			public void generate(abw world, int x, int y, int z, ary rand) { at.add(y); }
		};
		// Removed in finally so later spawnChest calls in this biome get the default again.
		PlunderRummageAPI.registerChestSpawner(spawner);
		try { ChestLogic.spawnChest(bare, acq.e, 20, 70, 20, new ary()); }
		finally { PlunderRummageAPI.getSpawners().remove(spawner); }
		// The registered spawner replaces the default entirely: no chest block, one call at y 70.
		assertEquals(0, bare.a(20, 70, 20));
		assertEquals("[70]", at.toString());

		// a forest chest: the canopy keeps the trunk whole and closes over it
		ChestLogic.spawnChest(bare, acq.f, 40, 64, 40, new ary());
		// Checks above the chest position at 41,70,40 and 41,72,40 after spawning in acq.f.
		assertEquals(aqz.O.cF, bare.a(41, 70, 40));
		assertEquals(aqz.P.cF, bare.a(41, 72, 40));

		// over open water the chest stands on a disc of planks on the sea floor
		abw sea = new abw(false);
		sea.biome = acq.b;
		// Uses the block already at index 9 of aqz.s, or else constructs new aqz(9, akc.h), and
		// takes its cF.
		int water = (aqz.s[9] != null ? aqz.s[9] : new aqz(9, akc.h)).cF;
		for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++)
		{
			// Each column has aqz.y at y 50 and the water block from 51 to 62, twelve layers deep.
			sea.c(x, 50, z, aqz.y.cF);
			for (int y = 51; y < 63; y++) sea.c(x, y, z, water);
		}
		ChestLogic.spawnChest(sea, acq.b, 0, sea.i(0, 0), 0, new ary());
		// The disc reaches 3,51,2 on the floor, and the chest stands one block higher at 0,52,0.
		assertEquals(aqz.C.cF, sea.a(3, 51, 2));
		assertEquals(aqz.az.cF, sea.a(0, 52, 0));
	}

	@Test
	public void apiRewardsReachChestLogicAndRegistriesKeepTheFirstEntry()
	{
		int e = ChestLogic.easyRewards.size(), m = ChestLogic.mediumRewards.size(), h = ChestLogic.hardRewards.size();
		// Weight 4 for each of the three calls.
		PlunderRummageAPI.addEasyReward(new ye(aqz.bW), 1, 2, 4);
		PlunderRummageAPI.addMediumReward(new ye(aqz.cu), 1, 2, 4);
		PlunderRummageAPI.addHardReward(new ye(aqz.L), 1, 2, 4);
		// An easy reward lands in all three tiers, a medium one in medium and hard, and a hard one
		// only in hard.
		assertEquals(e + 1, ChestLogic.easyRewards.size());
		assertEquals(m + 2, ChestLogic.mediumRewards.size());
		assertEquals(h + 3, ChestLogic.hardRewards.size());
		// In the hard tier weight 4 becomes 12 for the easy reward (x3), 8 for the medium one (x2)
		// and stays 4 for the hard one.
		assertEquals(12, find(ChestLogic.hardRewards, aqz.bW.cF, 0).a);
		assertEquals(8, find(ChestLogic.hardRewards, aqz.cu.cF, 0).a);
		assertEquals(4, find(ChestLogic.hardRewards, aqz.L.cF, 0).a);

		// Registering a name that is already present returns false.
		assertFalse(PlunderRummageAPI.registerMapType(PlunderRummageAPI.getMapType("Paces")));
		// An unknown map type name falls back to Coordinate, and an empty teleport type name to
		// Classic.
		assertEquals("Coordinate", PlunderRummageAPI.getMapType("Nowhere").getName());
		assertEquals("Classic", PlunderRummageAPI.getTeleportType("").getName());
		// a registered teleport type post-processes the scroll that goes into the chest
		PlunderRummageAPI.registerTeleportType(new TeleportTypeStandard() {
			public String getName() { return "Marked"; }
			public int getWeight(int d) { return 1000000; }
			public void onScrollGenerated(ye s, int d) { TaggingUtility.setBoolean(s, "scrollInfo", "marked", true); }
		});
		ye scroll;
		do scroll = ((ISpecialReward) PlunderRummageProxy.teleportScroll).getReward(new ye(PlunderRummageProxy.teleportScroll), 1);
		while (!"Marked".equals(TaggingUtility.getString(scroll, "scrollInfo", "teleportType")));
		// Removed before the assertion so that a failure still leaves the registry as it was.
		PlunderRummageAPI.teleportTypes.remove("Marked");
		assertTrue(TaggingUtility.getBoolean(scroll, "scrollInfo", "marked"));
		assertTrue(PlunderRummageAPI.mapTypes.containsKey(PlunderRummageAPI.getRandomMapType(new Random(), 2)));

		// For the same item id the first modifier is kept and the later one is ignored.
		IUncraftable first = new IUncraftable() { public ye[] getOutputs(ye s) { return new ye[0]; } };
		PlunderRummageAPI.registerUncraftableModifier(yc.bp.cv, first);
		PlunderRummageAPI.registerUncraftableModifier(yc.bp.cv, new IUncraftable() { public ye[] getOutputs(ye s) { return null; } });
		assertSame(first, PlunderRummageAPI.getUncraftable(new ye(yc.bp)));
	}

	@Test
	public void buildingBlocksFilesRegisterMapDroppersAndRepairRecipes() throws Exception
	{
		int ripper = PlunderRummageProxy.lifeRipper.cv;
		File cfg = new File(host.gameDir, "bbmm.cfg");
		// Tags differ in case and spacing around the comma, and the ingredient is written both as
		// a plain id and as (351:4), so both forms must parse.
		write(cfg, "map dropper, 51\nREPAIR RECIPE , " + ripper + ", 264, 100\nrepair recipe, " + ripper + ", (351:4), 50\n");
		BBMMProxy.bbmmfiles.add(cfg);
		// A parser for a tag already taken is not added, and fail() would fire if it ever handled
		// a line.
		IBuildingBlocksParser twin = new IBuildingBlocksParser() {
			public String getCreationTag() { return "map dropper"; }
			public void doCreationCall(String[] information) { fail("second parser for a taken tag"); }
		};
		BuildingBlocksAPI.registerParser(twin);
		assertFalse(BuildingBlocksAPI.parsers.contains(twin));
		try { BuildingBlocksAPI.parse(); }
		finally { BBMMProxy.bbmmfiles.remove(cfg); }

		// 51 comes from the map dropper line.
		assertTrue(PlunderRummageAPI.getMapDroppers().contains(51));
		// Each repair recipe takes its amount off the damage: 500 minus 100 gives 400, and 500
		// minus 50 gives 450, even with the items shifted to slots 1 and 2.
		assertEquals(500 - 100, craft(new ye(ripper, 1, 500), new ye(yc.p)).k());
		assertEquals(500 - 50, craft(null, new ye(ripper, 1, 500), new ye(yc.aY, 1, 4)).k());
		// The same ingredient at meta 0 does not match the meta 4 recipe.
		assertNull(craft(new ye(ripper, 1, 500), new ye(yc.aY, 1, 0)));

		// listing food with the items leaves the mod's item map alone; addItem names go into it
		Item pie = new Item(7000), gem = new Item(7001);
		BBMMItems.mappedFood.put("pie", pie);
		assertSame(pie, BuildingBlocksAPI.getRegisteredItems().get("pie"));
		BuildingBlocksAPI.addItem(gem, "gem");
		assertFalse(BBMMItems.mappedItems.containsKey("pie"));
		assertSame(gem, BBMMItems.mappedItems.get("gem"));

		// registered skeletons drop maps, bats do not
		int dropChance = PlunderRummage.dropChance;
		// A chance of 1 makes this single event drop a map.
		PlunderRummage.dropChance = 1;
		try
		{
			int before = host.world.e.size();
			tr skeleton = new tr(host.world);
			host.world.d(skeleton);
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(skeleton, null, new ArrayList<ss>(), 0, false, 0));
			// Two new entities: the skeleton added just above, then the map drop after it at index
			// before + 1.
			assertEquals(before + 2, host.world.e.size());
			ss drop = (ss) host.world.e.get(before + 1);
			assertEquals(PlunderRummageProxy.treasureMap.cv, drop.d().d);
			ro bat = new ro(host.world);
			// The bat is never added to the world, and its event adds no drop, so the count is
			// unchanged.
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(bat, null, new ArrayList<ss>(), 0, false, 0));
			assertEquals(before + 2, host.world.e.size());
		}
		finally { PlunderRummage.dropChance = dropChance; }
	}

	@Test
	public void craftingGridMakesTheModItemsAndRepairsThem()
	{
		ItemComponent c = PlunderRummageProxy.craftingComponents;
		ye core = c.getItemStackForName("VAMPIRICCORE", 1), ingot = c.getItemStackForName("PURPOLUMINGOT", 1);
		// The shape matters: cores over ingots in columns 0 and 2 make the boots, and the swapped
		// layout below makes nothing.
		assertEquals(PlunderRummageProxy.vampireBoots.cv, craft(core, null, core, ingot, null, ingot).d);
		assertNull(craft(core, null, ingot, ingot, null, core));
		ye aura = c.getItemStackForName("BLANKAURA", 1);
		assertEquals(PlunderRummageProxy.lifeRipper.cv, craft(null, c.getItemStackForName("LIFECORE", 1), null, null, null, null, null, null, aura).d);
		assertEquals(PlunderRummageProxy.chestStealer.cv, craft(aura, c.getItemStackForName("STORAGECORE", 1)).d);
		ye iron = new ye(yc.q);
		// Iron at slots 1, 3, 5 and 7 around the core in slot 4.
		assertEquals(PlunderRummageProxy.forcePulse.cv, craft(null, iron, null, iron, c.getItemStackForName("PULSECORE", 1), iron, null, iron).d);

		int ripper = PlunderRummageProxy.lifeRipper.cv;
		// Two yc.U take 32 off damage 100, 16 each; one aqz.P at meta 2 takes 8.
		ye repaired = craft(new ye(yc.U), new ye(ripper, 1, 100), new ye(yc.U));
		assertEquals(ripper, repaired.d);
		assertEquals(100 - 32, repaired.k());
		assertEquals(100 - 8, craft(new ye(ripper, 1, 100), new ye(aqz.P, 1, 2)).k());
		// One yc.U on damage 10 clamps the result to 0, but a second yc.U that is not needed makes
		// the grid match nothing.
		assertEquals(0, craft(new ye(ripper, 1, 10), new ye(yc.U)).k());
		assertNull(craft(new ye(ripper, 1, 10), new ye(yc.U), new ye(yc.U)));
		// No repair for other materials, for two rippers together, or for the ripper alone.
		assertNull(craft(new ye(ripper, 1, 100), new ye(aqz.bz, 1, 3)));
		assertNull(craft(new ye(ripper, 1, 100), new ye(ripper, 1, 100), new ye(yc.U)));
		assertNull(craft(new ye(ripper, 1, 100)));
	}

	@Test
	public void minorAlchemyListsTheModsValuesAndMarks() throws Exception
	{
		CVLister lister = null;
		// Keeps the last CVListerPlunderRummage found among the registered listers.
		for (CVLister l : MinorAlchemyAPI.cvListers) if (l instanceof CVListerPlunderRummage) lister = l;
		File dir = new File("MinorAlchemy");
		dir.mkdirs();
		File cvl = new File(dir, "plunderrummage.cvl");
		// Deleted first so the read below sees only what list() writes.
		cvl.delete();
		try
		{
			lister.list();
			String text = read(cvl);
			int comp = PlunderRummageProxy.craftingComponents.cv;
			// Lines follow id : id&meta, name, cv : value, and Blank Aura is written first.
			assertTrue(text.startsWith("id : " + comp + "&2, Blank Aura, cv : 4096"));
			assertTrue(text.contains("id : " + comp + ", Vampiric Core, cv : 8192"));
			assertTrue(text.contains("id : 2001, Enchantment Siphon, cv : 8192"));
		}
		finally { cvl.delete(); dir.delete(); }
		assertTrue(MinorAlchemyAPI.isNonCloneable(new ye(PlunderRummageProxy.treasureMap)));
		assertTrue(MinorAlchemyAPI.isNonCloneable(new ye(PlunderRummageProxy.lifeRipper.cv, 1, 300)));
		assertTrue(MinorAlchemyAPI.isNonEnchantable(new ye(PlunderRummageProxy.mobSword)));
		// The mob sword is marked non-enchantable and the life ripper is not.
		assertFalse(MinorAlchemyAPI.isNonEnchantable(new ye(PlunderRummageProxy.lifeRipper)));
	}
}
