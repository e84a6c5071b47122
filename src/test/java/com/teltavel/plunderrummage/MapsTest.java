/*
 * Exercises treasure maps of each type, map drops from mobs, teleport scrolls and raid-map
 * dungeons on one host loaded once for the class, with a fresh world and player made before every
 * test. use flips the effective side so that a server-side use changes the stack's tags and the
 * world while a client-side use reports through the player's chat, then sets the side back to
 * server. Map state is read back from the "mapInfo" tag through num and info, so the tests check
 * the same fields the map code writes.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapDropper;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.dungeons.Direction;
import com.teltavel.plunderrummage.block.TileEntityDungeonDoor;
import com.teltavel.plunderrummage.item.ItemKey;
import com.teltavel.plunderrummage.item.ItemRaidMap;
import com.teltavel.plunderrummage.item.ItemMap;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import standin.ExampleHost;
import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;
import unnamed.asm;
import unnamed.asp;
import unnamed.by;
import unnamed.nn;
import unnamed.of;
import unnamed.nt;
import unnamed.ro;
import unnamed.sp;
import unnamed.ss;
import unnamed.tm;
import unnamed.tr;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class MapsTest
{
	/**
	 * Loaded once; world and player are replaced per test but this host is kept.
	 */
	static ExampleHost host;
	abw world;
	uf player;

	@BeforeClass
	public static void load() throws Exception
	{
		// Pointed at a file under the test folder before loading, so the update check reads that
		// file.
		UpdateCheck.address = new File("maps-test/no-update.txt").toURI().toString();
		host = new ExampleHost(Side.SERVER, new File("maps-test"));
		host.load();
	}

	@Before
	public void freshWorld()
	{
		// A new world per test keeps chests, blocks and entities from one test out of the next;
		// the host's fields are set too so the host works on the same world and player.
		world = host.world = new abw(false);
		player = host.player = new uf(world, "Player");
		player.a(0.5, 64, 0.5);
		world.d(player);
	}

	@After
	public void serverSide()
	{
		// use sets the side back itself, but an assertion that fails while the client side is set
		// would leave it there, so this resets it after every test.
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
	}

	static String info(ye stack, String key) { return TaggingUtility.getString(stack, "mapInfo", key); }
	static int num(ye stack, String key) { return TaggingUtility.getInt(stack, "mapInfo", key); }

	/**
	 * Builds a treasure map starting at (x, 64, z); type must be a key of
	 * PlunderRummageAPI.mapTypes, such as "Coordinate" or "Paces".
	 */
	static ye map(int x, int z, int difficulty, int stages, String type)
	{
		ye map = new ye(PlunderRummageProxy.treasureMap);
		((ItemMap) PlunderRummageProxy.treasureMap).setAttributes(map, x, 64, z, difficulty, stages, type);
		return map;
	}

	/** Right-click with the item on the given side; returns the chat it caused. */
	List<String> use(ye stack, Side side)
	{
		FMLCommonHandler.instance().setEffectiveSide(side);
		player.chat.clear();
		// The use action must hand back the very stack it was given, because the tests keep
		// reading tags from the stack they hold.
		assertSame(stack, stack.b().a(stack, world, player));
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		return new ArrayList<String>(player.chat);
	}

	ary chestAtActual(ye map)
	{
		// Fails unless the block the map recorded at its actual coordinates is there, then returns
		// its tile entity.
		int x = num(map, "xActual"), y = num(map, "yActual"), z = num(map, "zActual");
		assertEquals(aqz.az.cF, world.a(x, y, z));
		return (ary) world.r(x, y, z);
	}

	int count(Class<?> cls)
	{
		int n = 0;
		// Counts by instanceof, so subclasses of cls count as well.
		for (nn e : world.e) if (cls.isInstance(e)) n++;
		return n;
	}

	// A medium map's chest holds the next stage's map and some loot.
	@Test
	public void usingATreasureMapPlacesItsChest()
	{
		// Difficulty 1 with 3 stages: the chest's first slot must hold the next stage, one stage
		// fewer, same difficulty, starting at this chest's x, and at least one other slot holds
		// loot.
		ye map = map(0, 0, 1, 3, "Coordinate");
		use(map, Side.SERVER);

		assertTrue(TaggingUtility.getBoolean(map, "mapInfo", "generateCoords"));
		int sx = num(map, "xSearch"), sz = num(map, "zSearch");
		assertTrue(Math.abs(sx) <= 200 && Math.abs(sz) <= 200);
		assertTrue(Math.abs(num(map, "xActual") - sx) <= 29 && Math.abs(num(map, "zActual") - sz) <= 29);
		ary chest = chestAtActual(map);
		ye next = chest.a(0);
		assertEquals(PlunderRummageProxy.treasureMap.cv, next.d);
		assertEquals(2, num(next, "stages"));
		assertEquals(1, num(next, "difficulty"));
		assertEquals(num(map, "xActual"), num(next, "xCoord"));
		assertNotNull(PlunderRummageAPI.mapTypes.get(info(next, "mapType")));
		int loot = 0;
		for (int i = 1; i < chest.j_(); i++) if (chest.a(i) != null) loot++;
		assertTrue(loot > 0);
	}

	// A used map makes no second chest and points to its region; elsewhere than the overworld, nothing happens.
	@Test
	public void usedMapAndOtherDimension()
	{
		// A one-stage easy map whose chest is then broken, to show a second server use neither
		// rebuilds it nor moves its coordinates.
		ye map = map(0, 0, 0, 1, "Coordinate");
		use(map, Side.SERVER);
		int x = num(map, "xActual"), z = num(map, "zActual");
		world.i(x, num(map, "yActual"), z);
		assertEquals(new ArrayList<String>(), use(map, Side.SERVER));
		assertEquals(0, world.a(x, num(map, "yActual"), z));
		assertEquals(x, num(map, "xActual"));
		List<String> chat = use(map, Side.CLIENT);
		assertEquals(String.format("The map leads to (%d, %d, %d)", num(map, "xSearch"), num(map, "ySearch"), num(map, "zSearch")), chat.get(0));

		ye other = map(0, 0, 0, 1, "Coordinate");
		// Only player.ar changes, so generateCoords staying false is due to that value alone.
		player.ar = -1;
		use(other, Side.SERVER);
		assertFalse(TaggingUtility.getBoolean(other, "mapInfo", "generateCoords"));
		assertEquals("Why would anyone hide treasure here...?", use(other, Side.CLIENT).get(0));
	}

	// Paces: each leg starts where the last ended; arriving walks on until all stages are done.
	@Test
	public void pacesMapWalksInLegsThenPlacesTheChest()
	{
		// The expected text names z first, negative z as North and positive x as East, so dx 5, dz
		// -3 reads "Walk 3 paces North and 5 paces East from the starting point"; a zero offset
		// gives no line, so that check is skipped.
		ye map = map(100, 200, 1, 3, "Paces");
		List<String> chat = use(map, Side.CLIENT);
		assertEquals(1, num(map, "steps"));
		assertEquals(100, num(map, "prevX"));
		assertEquals(200, num(map, "prevZ"));
		int dx = num(map, "currentX") - 100, dz = num(map, "currentZ") - 200;
		assertTrue(Math.abs(dx) <= 20 && Math.abs(dz) <= 20);
		String walk = (dz != 0 ? Math.abs(dz) + " paces " + (dz < 0 ? "North" : "South") : "")
				+ (dz != 0 && dx != 0 ? " and " : "") + (dx != 0 ? Math.abs(dx) + " paces " + (dx > 0 ? "East" : "West") : "");
		if (dx != 0 || dz != 0) assertEquals("Walk " + walk + " from the starting point", chat.get(0));

		// Standing on each leg's target advances steps and makes that target the new previous
		// point; generate stays false until the last leg.
		for (int leg = 2; leg <= 3; leg++)
		{
			int cx = num(map, "currentX"), cz = num(map, "currentZ");
			player.a(cx + 0.5, 64, cz + 0.5);
			use(map, Side.SERVER);
			assertEquals(leg, num(map, "steps"));
			assertEquals(cx, num(map, "prevX"));
			assertEquals(cz, num(map, "prevZ"));
			assertFalse(TaggingUtility.getBoolean(map, "mapInfo", "generate"));
		}
		// At the third target steps stays at 3 and generate turns true, but coordinates are made
		// only on the next server use, which places the chest.
		player.a(num(map, "currentX") + 0.5, 64, num(map, "currentZ") + 0.5);
		use(map, Side.SERVER);
		assertEquals(3, num(map, "steps"));
		assertTrue(TaggingUtility.getBoolean(map, "mapInfo", "generate"));
		assertFalse(TaggingUtility.getBoolean(map, "mapInfo", "generateCoords"));
		use(map, Side.SERVER);
		chestAtActual(map);
		assertEquals(String.format("The map leads to (%d, %d, %d)", num(map, "xActual"), num(map, "yActual"), num(map, "zActual")),
				use(map, Side.CLIENT).get(0));

		// Using it away from the target does nothing; the block stood on counts, west and north of the origin too.
		ye early = map(-100, -200, 2, 5, "Paces");
		use(early, Side.SERVER);
		player.a(num(early, "currentX") + 3.5, 64, num(early, "currentZ") + 0.5);
		use(early, Side.SERVER);
		assertEquals(1, num(early, "steps"));
		assertFalse(TaggingUtility.getBoolean(early, "mapInfo", "generate"));
		player.a(num(early, "currentX") + 0.5, 64, num(early, "currentZ") + 0.5);
		use(early, Side.SERVER);
		assertEquals(2, num(early, "steps"));
	}

	// Hungry: the map wants an item, checks for it, eats one, then places its chest.
	@Test
	public void hungryMapEatsTheItemItWants()
	{
		// The first client use only reports hunger; the following server use with nothing to give
		// still counts a click.
		ye map = map(0, 0, 0, 1, "Hungry");
		assertEquals("The map is hungry!", use(map, Side.CLIENT).get(0));
		int want = num(map, "reqId");
		assertTrue(want == yc.U.cv || want == yc.G.cv || want == yc.F.cv);
		use(map, Side.SERVER);
		assertEquals(1, num(map, "clicks"));

		// With two of the wanted item, the client use and then the server use bring clicks from 1
		// to 3, so both count, and the server use eats one of the two.
		player.bn.a(new ye(want, 2, 0));
		assertEquals("You have what the map wants. Activate again to feed it!", use(map, Side.CLIENT).get(0));
		use(map, Side.SERVER);
		assertEquals(3, num(map, "clicks"));
		assertEquals(1, player.bn.a[0].b);
		assertFalse(TaggingUtility.getBoolean(map, "mapInfo", "generateCoords"));
		use(map, Side.SERVER);
		chestAtActual(map);
		assertEquals(String.format("The map leads to (%d, %d, %d)", num(map, "xActual"), num(map, "yActual"), num(map, "zActual")),
				use(map, Side.CLIENT).get(0));
	}

	// Bearings: following the direction and distance from the origin reaches the chest.
	// Biome: names the chest's biome and a direction until the player is near.
	@Test
	public void bearingAndBiomeMapsDescribeTheChest()
	{
		// Two server uses, after which the map holds both the chest and its bearing; distance is
		// the rounded straight-line length of the chest's offset from the start (7, -3).
		ye map = map(7, -3, 1, 1, "Bearings");
		use(map, Side.SERVER);
		use(map, Side.SERVER);
		String dir = info(map, "direction");
		int deg = num(map, "degrees"), dist = num(map, "distance");
		int ax = num(map, "xActual") - 7, az = num(map, "zActual") + 3;
		assertEquals(Math.round(Math.hypot(ax, az)), dist);
		String[] axes = { "East", "North", "West", "South" };
		double angle;
		// "due" names one of eight directions 45 degrees apart, counted anticlockwise from East.
		if (dir.startsWith("due ")) angle = 45 * indexOf(new String[] { "East", "Northeast", "North", "Northwest", "West", "Southwest", "South", "Southeast" }, dir.substring(4));
		else
		{
			// "A of B" turns degrees from axis B toward A: "North of East" gives a 90, b 0,
			// remainder 90, sign +1, angle +deg, while "South of East" gives remainder 270 - 360 =
			// -90, sign -1, angle -deg.
			int a = indexOf(axes, dir.split(" of ")[0]) * 90, b = indexOf(axes, dir.split(" of ")[1]) * 90;
			angle = b + deg * Math.signum(Math.IEEEremainder(a - b, 360));
		}
		double r = Math.toRadians(angle);
		// North is -z, hence the minus on the sine; the tolerance is 2 percent of the distance
		// plus 1.5 blocks.
		assertEquals(ax, dist * Math.cos(r), dist * 0.02 + 1.5);
		assertEquals(az, -dist * Math.sin(r), dist * 0.02 + 1.5);
		// Chest forced to (-13, -3), an offset of exactly -20 on x and 0 on z, and the type is
		// called directly so no new coordinates are made.
		ye west = map(7, -3, 1, 1, "Bearings");
		TaggingUtility.setInt(west, "mapInfo", "xActual", -13);
		TaggingUtility.setInt(west, "mapInfo", "zActual", -3);
		PlunderRummageAPI.getMapType("Bearings").onMapActivate(west, world, player);
		assertEquals("due West", info(west, "direction"));

		ye biome = map(0, 0, 0, 1, "Biome");
		use(biome, Side.SERVER);
		int bx = num(biome, "xActual"), bz = num(biome, "zActual");
		// Standing 99 blocks west of the chest puts it to the East; 50 blocks east and south puts
		// it to the Northwest, and 5 blocks off counts as the area.
		player.a(bx - 99.5, 64, bz + 5.5);
		assertEquals("Search in the area in the Plains to the East.", use(biome, Side.CLIENT).get(0));
		assertEquals("Plains", info(biome, "biome"));
		player.a(bx + 50.5, 64, bz + 50.5);
		assertEquals("Search in the area in the Plains to the Northwest.", use(biome, Side.CLIENT).get(0));
		player.a(bx + 5.5, 64, bz - 5.5);
		assertEquals("This looks like the area!", use(biome, Side.CLIENT).get(0));
	}

	/**
	 * Throws instead of returning -1, so unexpected direction wording fails the test at once.
	 */
	static int indexOf(String[] a, String s)
	{
		for (int i = 0; i < a.length; i++) if (a[i].equals(s)) return i;
		throw new AssertionError(s);
	}

	/**
	 * Clears the world's entities first so that only drops from this event are searched; the
	 * event's drop list starts empty and its damage source names the player.
	 */
	ye droppedMap(of entity)
	{
		entity.a(5.5, 64, -3.5);
		world.e.clear();
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, new unnamed.nb("player", player), new ArrayList<ss>(), 0, true, 0));
		for (nn e : world.e) if (e instanceof ss && ((ss) e).d().d == PlunderRummageProxy.treasureMap.cv) return ((ss) e).d();
		return null;
	}

	/**
	 * A mob that decides for itself whether it drops a map, through dropsMap.
	 */
	static class Dropper extends of implements IMapDropper
	{
		boolean drops;
		Dropper(abw w, boolean d) { super(w); drops = d; }
		public boolean dropsMap() { return drops; }
	}

	// A dying zombie drops a map starting where it died.
	@Test
	public void zombieDropsATreasureMap()
	{
		// A drop chance of 1 makes the zombie's drop certain for this test; each difficulty must
		// come with its own range of stages.
		PlunderRummage.dropChance = 1;
		ye map = droppedMap(new tm(world));
		assertNotNull(map);
		assertEquals(5, num(map, "xCoord"));
		assertEquals(64, num(map, "yCoord"));
		assertEquals(-3, num(map, "zCoord"));
		int d = num(map, "difficulty"), s = num(map, "stages");
		assertTrue(d == 0 ? s == 1 : d == 1 ? s >= 3 && s <= 6 : d == 2 && s >= 5 && s <= 10);
		assertNotNull(PlunderRummageAPI.mapTypes.get(info(map, "mapType")));
	}

	@Test
	public void onlyEligibleMobsDropMapsAtTheSetChance()
	{
		// A bat drops nothing until registered as a dropper, an IMapDropper follows its own
		// answer, and the zombie drops at chance 0 but not at Integer.MAX_VALUE.
		PlunderRummage.dropChance = 1;
		ro bat = new ro(world);
		assertNull(droppedMap(bat));
		PlunderRummageAPI.registerMapDropper(nt.a(bat));
		assertNotNull(droppedMap(bat));
		assertNull(droppedMap(new Dropper(world, false)));
		assertNotNull(droppedMap(new Dropper(world, true)));
		PlunderRummage.dropChance = 0;
		assertNotNull(droppedMap(new tm(world)));
		PlunderRummage.dropChance = Integer.MAX_VALUE;
		assertNull(droppedMap(new tm(world)));
	}

	/**
	 * The scroll's kind is the "teleportType" string in its "scrollInfo" tag.
	 */
	ye scroll(String type)
	{
		ye scroll = new ye(PlunderRummageProxy.teleportScroll);
		TaggingUtility.setString(scroll, "scrollInfo", "teleportType", type);
		return scroll;
	}

	/**
	 * A sneaking use stores the current spot; sneaking is turned off after so that later uses
	 * teleport.
	 */
	void set(ye scroll, double x, double y, double z)
	{
		player.a(x, y, z);
		player.setSneaking(true);
		use(scroll, Side.SERVER);
		player.setSneaking(false);
	}

	// Sneak-use stores the spot, use takes the player back and wears the scroll by the distance.
	@Test
	public void teleportScrollTakesThePlayerBack()
	{
		// From (13.5, 64.2, -16.5) to the stored (10, 64, -20) the offsets are 3, 0.2 and 3.5
		// blocks; the scroll's damage value is expected to reach 5 after this trip.
		ye scroll = scroll("Classic");
		set(scroll, 10.5, 64, -20.5);
		player.a(13.5, 64.2, -16.5);
		use(scroll, Side.SERVER);
		assertEquals(10, player.u, 0);
		assertEquals(64, player.v, 0);
		assertEquals(-20, player.w, 0);
		assertEquals(5, scroll.k());
	}

	@Test
	public void teleportScrollLimitsAndOverwriting()
	{
		// A scroll with no stored spot leaves the player where they stand.
		ye blank = scroll("Classic");
		player.a(3.5, 64, 3.5);
		use(blank, Side.SERVER);
		assertEquals(3.5, player.u, 0);

		ye scroll = scroll("Classic");
		set(scroll, 0, 64, 0);
		// 2100 blocks away is refused with no move and no wear, yet storing that same spot works
		// and keeps x 2100.
		player.a(2100.5, 64, 0.5);
		assertEquals("That location is too far for the scroll to handle.", use(scroll, Side.CLIENT).get(0));
		assertEquals(2100.5, player.u, 0);
		assertEquals(0, scroll.k());
		set(scroll, 2100.5, 64, 0.5);
		assertEquals(2100, TaggingUtility.getInt(scroll, "scrollInfo", "xCoord"));

		// A Creeper scroll keeps its first spot: a sneaking use at x 50 leaves xCoord at 0.
		ye creeper = scroll("Creeper");
		set(creeper, 0, 64, 0);
		player.a(50, 64, 0);
		player.setSneaking(true);
		assertEquals("This scroll can't be overwritten!", use(creeper, Side.CLIENT).get(0));
		assertEquals(0, TaggingUtility.getInt(creeper, "scrollInfo", "xCoord"));
	}

	@Test
	public void teleportTypesActWhereThePlayerLeavesAndArrives()
	{
		// The Creeper scroll clears the block next to where the player leaves; the Peculiar one
		// leaves a sign bearing the player's name at the departure block and removes it on the
		// next trip, the new one at (-41, 64, -6), the floors of -40.5 and -5.5.
		ye creeper = scroll("Creeper");
		set(creeper, 0, 64, 0);
		player.a(20, 64, 0);
		world.c(21, 64, 0, aqz.y.cF);
		use(creeper, Side.SERVER);
		assertEquals(0, world.a(21, 64, 0));

		ye sign = scroll("Peculiar");
		set(sign, 0, 64, 0);
		player.a(30.5, 64, 5.5);
		use(sign, Side.SERVER);
		assertEquals(aqz.aI.cF, world.a(30, 64, 5));
		assertEquals("Player", ((asm) world.r(30, 64, 5)).a[0]);
		player.a(-40.5, 64, -5.5);
		use(sign, Side.SERVER);
		assertEquals(0, world.a(30, 64, 5));
		assertEquals(aqz.aI.cF, world.a(-41, 64, -6));

		ye thunder = scroll("Thunder");
		set(thunder, 0, 64, 0);
		player.a(25, 64, 7);
		// The Thunder scroll adds exactly one sp entity, at the departure x 25.
		use(thunder, Side.SERVER);
		assertEquals(1, count(sp.class));
		for (nn e : world.e) if (e instanceof sp) assertEquals(25, e.u, 0);

		ye bats = scroll("Vampiric");
		set(bats, 0, 64, 0);
		world.e.clear();
		player.a(60, 64, 0);
		use(bats, Side.SERVER);
		// The Vampiric scroll adds 2 to 4 ro entities around each end of the trip, split at x 50
		// between departure (60) and arrival (0).
		int near = 0, far = 0;
		for (nn e : world.e) if (e instanceof ro) { if (e.u > 50) far++; else near++; }
		assertTrue(near >= 2 && near <= 4 && far >= 2 && far <= 4);
	}

	/**
	 * The value compared with world.h and passed to world.f for door blocks.
	 */
	static final int DOOR = 6;

	/** Uses a raid map from the origin and returns the centres of the rooms it built (each holds a skeleton). */
	List<int[]> raid(ye raidMap)
	{
		((ItemRaidMap) PlunderRummageProxy.raidMap).setAttributes(raidMap, 0, 64, 0);
		// Each room centre is taken one block under its skeleton, cast to int.
		use(raidMap, Side.SERVER);
		List<int[]> rooms = new ArrayList<int[]>();
		for (nn e : world.e) if (e instanceof tr) rooms.add(new int[] { (int) e.u, (int) e.v - 1, (int) e.w });
		return rooms;
	}

	// A raid map builds hollow, lit rooms below an entrance with a shaft down into them.
	@Test
	public void raidMapBuildsADungeon()
	{
		// Every room must have a full 15 by 15 floor, hollow layers 4 to 6 bounded by walls at ±7
		// and the value 5 at offset (3, 0, -3); exactly one room carries the entrance blocks at
		// heights 8 and 13 and an open shaft at x + 1 from 1 to 9.
		int block = PlunderRummageProxy.dungeonBlock.cF;
		ye raidMap = new ye(PlunderRummageProxy.raidMap);
		List<int[]> rooms = raid(raidMap);
		assertTrue(TaggingUtility.getBoolean(raidMap, "mapInfo", "generateCoords"));
		assertTrue(rooms.size() >= 3);
		int entrances = 0, markers = 0;
		for (int[] c : rooms)
		{
			if (world.a(c[0], c[1] + 9, c[2]) == aqz.ag.cF) markers++;
			for (int i = -7; i <= 7; i++) for (int k = -7; k <= 7; k++)
			{
				assertEquals(block, world.a(c[0] + i, c[1], c[2] + k));
				for (int j = 4; j <= 6; j++)
					assertEquals(Math.abs(i) == 7 || Math.abs(k) == 7 ? block : 0, world.a(c[0] + i, c[1] + j, c[2] + k));
			}
			assertEquals(5, world.h(c[0] + 3, c[1], c[2] - 3));
			if (world.a(c[0] + 5, c[1] + 8, c[2]) == block)
			{
				entrances++;
				assertEquals(block, world.a(c[0] + 5, c[1] + 13, c[2]));
				for (int j = 1; j <= 9; j++) assertEquals(0, world.a(c[0] + 1, c[1] + j, c[2]));
			}
		}
		assertEquals(1, entrances);
		assertTrue(markers > 0);

		assertEquals(String.format("The map leads to (%d, %d, %d)", num(raidMap, "xSearch"), num(raidMap, "ySearch"), num(raidMap, "zSearch")),
				use(raidMap, Side.CLIENT).get(0));
		// A second server use adds no skeletons, so the dungeon is not built twice.
		int skeletons = count(tr.class);
		use(raidMap, Side.SERVER);
		assertEquals(skeletons, count(tr.class));
	}

	// Doors between connected rooms open on use; a keyed door opens only for its key, hidden in a key chest of another room.
	@Test
	public void dungeonDoorsOpenAndKeyedDoorsTakeTheirKey()
	{
		int block = PlunderRummageProxy.dungeonBlock.cF;
		int doors = 0, keyed = 0;
		List<int[]> rooms = null;
		// Layouts are random, so up to 30 fresh dungeons are raided until one shows a keyed door.
		for (int tries = 0; keyed == 0 && tries < 30; tries++)
		{
			freshWorld();
			rooms = raid(new ye(PlunderRummageProxy.raidMap));
			Map<String, ye> keys = new HashMap<String, ye>();
			// Key chests sit two above a room centre; their stacks are indexed by keyName to find
			// each door's key.
			for (int[] c : rooms) if (world.r(c[0], c[1] + 2, c[2]) instanceof ary)
			{
				ary chest = (ary) world.r(c[0], c[1] + 2, c[2]);
				for (int i = 0; i < chest.j_(); i++) if (chest.a(i) != null) keys.put(TaggingUtility.getString(chest.a(i), "itemInfo", "keyName"), chest.a(i));
			}
			for (int m = 0; m < rooms.size(); m++) for (int n = m + 1; n < rooms.size(); n++)
			{
				int[] a = rooms.get(m), b = rooms.get(n);
				// Rooms 16 apart on one axis are neighbours, their door midway at floor + 2; b 16
				// east of a gives dx 1, dz 0 and a door 8 east of a.
				int dx = (b[0] - a[0]) / 16, dz = (b[2] - a[2]) / 16;
				if (Math.abs(b[0] - a[0]) + Math.abs(b[2] - a[2]) != 16) continue;
				int x = (a[0] + b[0]) / 2, y = a[1] + 2, z = (a[2] + b[2]) / 2;
				if (world.a(x, y, z) != block || world.h(x, y, z) != DOOR) continue;
				doors++;
				TileEntityDungeonDoor door = (TileEntityDungeonDoor) world.r(x, y, z);
				player.c(0, null);
				// A keyed door must stay shut on a use before the key is given, then open once the
				// player holds the key of the same name.
				if (door.requiresKey)
				{
					keyed++;
					assertTrue(aqz.s[block].a(world, x, y, z, player, 2, 0.5F, 0.5F, 0.5F));
					assertEquals(block, world.a(x, y, z));
					player.c(0, keys.get(door.keyName));
					assertNotNull(player.aZ());
				}
				assertTrue(aqz.s[block].a(world, x, y, z, player, 2, 0.5F, 0.5F, 0.5F));
				assertEquals(0, world.a(x, y, z));
				// Opening clears the block beside the door across the wall's axis, leaves the one
				// two away, and the whole corridor between the two centres must be open.
				assertEquals(0, world.a(x + dz, y + 1, z + dx));
				assertEquals(block, world.a(x + 2 * dz, y + 2, z + 2 * dx));
				for (int i = 1; i < 16; i++) assertEquals(0, world.a(a[0] + i * dx, y, a[2] + i * dz));
			}
		}
		assertTrue(doors >= 2 && keyed > 0);
		player.c(0, null);
		// A use on a plain dungeon block at a room floor returns false.
		assertFalse(aqz.s[block].a(world, rooms.get(0)[0] + 3, rooms.get(0)[1], rooms.get(0)[2] + 3, player, 1, 0, 0, 0));

		// a door placed facing 90 (toward -x) lies across z, and opening it clears that wall
		player.A = 90;
		TileEntityDungeonDoor placed = null;
		// Repeats until the placement call leaves a door tile at the spot; facing 90 must give
		// WEST, whose code 1 is the -x side.
		while (placed == null)
		{
			for (int j = -1; j <= 1; j++) for (int k = -1; k <= 1; k++) world.c(5, 80 + j, 5 + k, aqz.y.cF);
			world.f(5, 80, 5, block, DOOR, 2);
			aqz.s[block].a(world, 5, 80, 5, player, new ye(PlunderRummageProxy.dungeonBlock, 1, DOOR));
			placed = (TileEntityDungeonDoor) world.r(5, 80, 5);
		}
		assertEquals(Direction.WEST, placed.respectiveDirection);
		aqz.s[block].a(world, 5, 80, 5, player, 2, 0.5F, 0.5F, 0.5F);
		for (int j = -1; j <= 1; j++) for (int k = -1; k <= 1; k++) assertEquals(0, world.a(5, 80 + j, 5 + k));

		// The player gets a second random key, so the door keyed to the first stays shut; saving
		// and loading keeps its key, its name and its EAST direction.
		ye key = ((ItemKey) PlunderRummageProxy.key).getRandomKey(null, new Random());
		String name = TaggingUtility.getString(key, "itemInfo", "keyName");
		world.f(5, 70, 5, block, DOOR, 2);
		world.a(5, 70, 5, new TileEntityDungeonDoor(Direction.EAST, name));
		player.c(0, ((ItemKey) PlunderRummageProxy.key).getRandomKey(null, new Random()));
		assertTrue(aqz.s[block].a(world, 5, 70, 5, player, 2, 0.5F, 0.5F, 0.5F));
		assertEquals(block, world.a(5, 70, 5));
		by saved = new by();
		world.r(5, 70, 5).b(saved);
		TileEntityDungeonDoor loaded = (TileEntityDungeonDoor) asp.c(saved);
		assertTrue(loaded.requiresKey && loaded.keyMatches(name) && loaded.respectiveDirection == Direction.EAST);
	}
}
