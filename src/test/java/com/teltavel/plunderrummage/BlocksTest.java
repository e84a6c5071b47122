package com.teltavel.plunderrummage;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavel.plunderrummage.api.IUncraftable;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.block.*;

import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.oredict.*;
import standin.ExampleHost;
import unnamed.*;

public class BlocksTest
{
	static ExampleHost host;
	static abw w;
	static uf p;

	@BeforeClass
	public static void load() throws Exception
	{
		UpdateCheck.address = new File("blocks-test/no-update.txt").toURI().toString();
		host = new ExampleHost(Side.SERVER, new File("blocks-test"));
		host.load();
		w = host.world;
		p = host.player;
	}

	@Before
	public void emptyInventory()
	{
		Arrays.fill(p.bn.a, null);
		p.bp = null;
	}

	/** An item that says itself what it uncrafts into. */
	static class Salvage extends yc implements IUncraftable
	{
		Salvage(int id) { super(id); }
		public ye[] getOutputs(ye in) { return new ye[] { new ye(yc.F, 2) }; }
	}

	static we slot(uy c, int i) { return (we) c.c.get(i); }

	static uy use(aqz block, int x, int y, int z)
	{
		assertTrue(block.a(w, x, y, z, p, 1, 0.5F, 0.5F, 0.5F));
		return p.bp;
	}

	static List<ye> dropsAt(int x, int y, int z)
	{
		List<ye> out = new ArrayList<ye>();
		for (nn e : w.e)
			if (e instanceof ss && !e.M && (int) Math.floor(e.u) == x && (int) Math.floor(e.v) == y && (int) Math.floor(e.w) == z)
				out.add(((ss) e).d());
		return out;
	}

	@Test
	public void uncrafterGivesBackTheIngredientsOfACraftedItem()
	{
		aqz table = PlunderRummageProxy.uncraftingTable;
		aaf.a().a(new ye(aqz.aD), "##", "##", '#', aqz.C);
		w.c(1000, 64, 0, table.cF);
		uy c = use(table, 1000, 64, 0);
		assertTrue(c instanceof ContainerUncrafter);

		// Shift-click the crafted table from the hotbar into the input: four planks, wildcard meta made 0.
		p.bn.a[0] = new ye(aqz.aD);
		assertNotNull(c.b(p, 37));
		for (int i = 1; i <= 4; i++)
			assertTrue(ye.b(new ye(aqz.C, 1, 0), slot(c, i).d()));
		assertNull(slot(c, 5).d());

		// Taking one result uses up the input and hands every result to the player.
		c.b(p, 1);
		assertNull(slot(c, 0).d());
		int planks = 0;
		for (ye s : p.bn.a)
			planks += s != null && s.d == aqz.C.cF && s.k() == 0 ? s.b : 0;
		assertEquals(4, planks);
		for (int i = 1; i <= 9; i++)
			assertNull(slot(c, i).d());

		// Taking the input back clears the results; an item with no source gives none.
		slot(c, 0).c(new ye(aqz.aD));
		c.b(p, 0);
		assertNull(slot(c, 1).d());
		slot(c, 0).c(new ye(aqz.aD));
		slot(c, 0).c(new ye(aqz.y));
		assertNull(slot(c, 1).d());

		// The API comes before the recipe, but only when it gives outputs.
		final boolean[] api = { false };
		PlunderRummageAPI.registerUncraftableModifier(aqz.aD.cF, in -> api[0] ? new ye[] { new ye(yc.o, 3) } : null);
		slot(c, 0).c(new ye(aqz.aD));
		assertEquals(aqz.C.cF, slot(c, 1).d().d);
		api[0] = true;
		slot(c, 0).c(new ye(aqz.aD));
		assertTrue(ye.b(new ye(yc.o, 3), slot(c, 1).d()));
		assertNull(slot(c, 2).d());

		// Ore recipes naming an ore with no items give back the rest.
		aaf.a().b().add(new ShapedOreRecipe(new ye(yc.aY, 1, 7), "ab", 'a', "noOre", 'b', yc.F));
		aaf.a().b().add(new ShapelessOreRecipe(new ye(yc.aY, 1, 8), "noOre", yc.F));
		for (int m = 7; m <= 8; m++)
		{
			slot(c, 0).c(new ye(yc.aY, 1, m));
			assertEquals(yc.F.cv, slot(c, 1).d().d);
		}

		// An item that is IUncraftable itself.
		slot(c, 0).c(new ye(new Salvage(3000)));
		assertTrue(ye.b(new ye(yc.F, 2), slot(c, 1).d()));

		// Closing hands the input back; holding a written book opens nothing.
		c.b(p);
		assertEquals(3000 + 256, p.dropped.get(p.dropped.size() - 1).d().d);
		p.bp = null;
		p.bn.a[p.bn.c] = new ye(yc.bI);
		assertNull(use(table, 1000, 64, 0));
	}

	@Test
	public void disenchanterMovesEachEnchantmentOntoABook()
	{
		aqz block = PlunderRummageProxy.disenchanter;
		w.c(3000, 64, 0, block.cF);
		uy c = use(block, 3000, 64, 0);
		assertTrue(c instanceof ContainerDisenchanter);

		ye sword = new ye(yc.s);
		sword.a(aau.b[16], 3);
		sword.a(aau.b[34], 2);
		p.bn.a[0] = sword;
		p.bn.a[1] = new ye(yc.aN, 2);
		p.bn.a[2] = new ye(yc.F);
		c.b(p, 30);
		c.b(p, 31);
		assertNull(c.b(p, 32)); // a stick has no slot to go to
		assertNotNull(p.bn.a[2]);
		assertEquals(yc.s.cv, slot(c, 0).d().d);
		assertEquals(2, slot(c, 1).d().b);

		// The first enchantment is offered on a book; taking it strips it and offers the next.
		cg stored = yc.bY.g(slot(c, 2).d());
		assertEquals(16, ((by) stored.b(0)).d("id"));
		assertEquals(3, ((by) stored.b(0)).d("lvl"));
		assertNotNull(c.b(p, 2));
		assertEquals(yc.bY.cv, p.bn.a[9].d);
		assertEquals(1, slot(c, 1).d().b);
		assertEquals(1, slot(c, 0).d().r().c());
		assertEquals(34, ((by) yc.bY.g(slot(c, 2).d()).b(0)).d("id"));

		// The last one uses the last book and leaves the sword with no enchantment list.
		c.b(p, 2);
		assertEquals(34, ((by) yc.bY.g(p.bn.a[10]).b(0)).d("id"));
		assertNull(slot(c, 1).d());
		assertNull(slot(c, 2).d());
		assertNull(slot(c, 0).d().r());

		// Breaking the block drops what it holds.
		w.i(3000, 64, 0);
		List<ye> drops = dropsAt(3000, 64, 0);
		assertEquals(1, drops.size());
		assertEquals(yc.s.cv, drops.get(0).d);

		// Shift-clicking the enchanted item out takes its book offer away; books with no room stay.
		ye axe = new ye(yc.s);
		axe.a(aau.b[16], 1);
		slot(c, 0).c(axe);
		slot(c, 1).c(new ye(yc.aN, 10));
		assertNotNull(slot(c, 2).d());
		assertNotNull(c.b(p, 0));
		assertNull(slot(c, 2).d());
		for (int i = 0; i < 36; i++)
			p.bn.a[i] = new ye(yc.aN, i == 0 ? 60 : 64);
		c.b(p, 1);
		assertEquals(6, slot(c, 1).d().b);
	}

	@Test
	public void colorizedBlockTakesTheAverageColourOfItsDyes()
	{
		aqz block = PlunderRummageProxy.colorizedBlock;
		w.c(4000, 64, 0, block.cF);
		assertEquals(0, block.c(w, 4000, 64, 0)); // no dyes: no division by zero
		uy c = use(block, 4000, 64, 0);
		assertTrue(c instanceof ContainerColorized);

		p.bn.a[0] = new ye(yc.aY, 1, 1);
		p.bn.a[1] = new ye(yc.aY, 1, 4);
		p.bn.a[2] = new ye(aqz.y);
		c.b(p, 63);
		c.b(p, 64);
		c.b(p, 65);
		int red = xl.c[1], blue = xl.c[4];
		int mixed = (((red >> 16 & 255) + (blue >> 16 & 255)) / 2 << 16) + (((red >> 8 & 255) + (blue >> 8 & 255)) / 2 << 8)
				+ ((red & 255) + (blue & 255)) / 2;
		assertEquals(mixed, block.c(w, 4000, 64, 0));

		// Taking a dye out recolours the block.
		assertNotNull(c.b(p, 0));
		assertNull(slot(c, 0).d());
		assertEquals(1, p.bn.a[9].k());
		assertEquals(blue, block.c(w, 4000, 64, 0));

		// Saved and loaded, the colour and items stay.
		by tag = new by();
		w.r(4000, 64, 0).b(tag);
		TileEntityColorized loaded = (TileEntityColorized) asp.c(tag);
		assertEquals(blue, loaded.getRenderColor());
		assertEquals(aqz.y.cF, loaded.a(2).d);

		// A stack shift-clicked in gives one dye and keeps the rest.
		p.bn.a[3] = new ye(yc.aY, 3, 1);
		c.b(p, 66);
		assertEquals(2, p.bn.a[3].b);

		w.i(4000, 64, 0);
		assertEquals(3, dropsAt(4000, 64, 0).size());
	}

	@Test
	public void forcefieldBurnsFuelToPushMobsAway()
	{
		aqz block = PlunderRummageProxy.forcefield;
		w.c(2, 64, 0, block.cF);
		TileEntityForcefield tile = (TileEntityForcefield) w.r(2, 64, 0);
		uy c = use(block, 2, 64, 0);
		assertTrue(c instanceof ContainerForcefield);
		assertTrue(c.a(p));

		tile.setAnchor(6, 64, 0);
		tm zombie = new tm(w);
		zombie.b(4, 64, 0);
		w.d(zombie);
		uh arrow = new uh(w);
		arrow.c = p;
		arrow.b(3, 64, 0);
		w.d(arrow);

		// No fuel, no push.
		host.tick();
		assertEquals(0, zombie.x, 0);

		// Shift-click moves fuel from the hotbar into the tile, and a tile stack back to the last hotbar slot.
		p.bn.a[0] = new ye(yc.o, 2);
		p.bn.a[1] = new ye(yc.F);
		c.b(p, 63);
		c.b(p, 64);
		assertEquals(yc.o.cv, slot(c, 0).d().d);
		assertNull(p.bn.a[0]);
		assertNotNull(c.b(p, 1));
		assertNull(slot(c, 1).d());
		assertEquals(yc.F.cv, p.bn.a[8].d);

		// One coal burns; the mob is pushed off, the player and the player's arrow are not.
		host.tick();
		assertEquals(1, tile.a(0).b);
		assertTrue(tile.isBurning());
		assertEquals(0.5, zombie.x, 1e-9);
		assertEquals(0.5, zombie.y, 1e-9);
		assertEquals(0, arrow.x, 0);
		assertEquals(0, p.x, 0);

		// A long burn survives a save and load.
		tile.remainingBurnTime = 40000;
		by saved = new by();
		tile.b(saved);
		TileEntityForcefield loaded = (TileEntityForcefield) asp.c(saved);
		assertEquals(40000, loaded.remainingBurnTime);

		// The anchor fixes the range, also after a load.
		w.a(2, 64, 0, loaded);
		host.tick();
		assertEquals(4, tile.range, 0);
		assertEquals(4, loaded.range, 0);

		w.i(2, 64, 0);
		assertFalse(c.a(p));
		zombie.x();
		arrow.x();
	}

	@Test
	public void builderPlacesItsCubeOneBlockPerTick()
	{
		aqz block = PlunderRummageProxy.builder;
		int x = 5000, y = 64, z = 0;
		w.c(x, y, z, block.cF);
		w.c(x - 4, y, z - 3, aqz.A.cF);
		assertTrue(block.a(w, x, y, z, p, 1, 0, 0, 0));
		host.tick();
		assertEquals(aqz.br.cF, w.a(x - 4, y, z - 4));
		host.tick(); // the second spot is taken: skipped
		host.tick();
		assertEquals(aqz.A.cF, w.a(x - 4, y, z - 3));
		assertEquals(aqz.br.cF, w.a(x - 4, y, z - 2));

		// Using it again pauses, and once more resumes.
		assertTrue(block.a(w, x, y, z, p, 1, 0, 0, 0));
		host.tick();
		assertEquals(0, w.a(x - 4, y, z - 1));
		block.a(w, x, y, z, p, 1, 0, 0, 0);
		for (int i = 0; i < 726; i++)
			host.tick();
		assertEquals(aqz.br.cF, w.a(x - 4, y, z - 1));
		assertEquals(aqz.br.cF, w.a(x + 4, y + 8, z + 4));
		assertEquals(block.cF, w.a(x, y, z));
		assertFalse(((TileEntityBuilder) w.r(x, y, z)).isBuilding());
	}

	@Test
	public void stagedBuilderBuildsAStageEveryFiveTicks()
	{
		aqz block = PlunderRummageProxy.stagedBuilder;
		int x = 6000, y = 64, z = 0;
		w.c(x, y, z, block.cF);
		assertTrue(block.a(w, x, y, z, p, 1, 0, 0, 0));
		for (int i = 0; i < 4; i++)
			host.tick();
		assertEquals(0, w.a(x + 1, y, z));
		host.tick();
		assertEquals(aqz.br.cF, w.a(x + 2, y, z));
		assertEquals(0, w.a(x + 1, y + 1, z));

		// Saved after the first stage and loaded, it goes on with the second.
		by tag = new by();
		w.r(x, y, z).b(tag);
		w.a(x, y, z, asp.c(tag));
		block.a(w, x, y, z, p, 1, 0, 0, 0);
		for (int i = 0; i < 5; i++)
			host.tick();
		assertEquals(0, w.a(x + 2, y, z));
		assertEquals(aqz.br.cF, w.a(x + 1, y + 1, z));
		for (int i = 0; i < 5; i++)
			host.tick();
		assertEquals(0, w.a(x + 2, y + 1, z + 1));
		assertEquals(aqz.br.cF, w.a(x + 2, y + 2, z + 1));
		assertFalse(((TileEntityStagedBuilder) w.r(x, y, z)).isBuilding());
	}

	@Test
	public void treasureChestDropsParticlesFromAbove()
	{
		List<bdr> effects = atv.w().k.effects;
		int before = effects.size();
		PlunderRummageProxy.treasureChest.b(w, 7000, 64, 0, new Random(3));
		assertEquals(before + 1, effects.size());
		bdr part = effects.get(before);
		assertEquals(70, part.v, 0);
		assertEquals(-0.4, part.y, 0);
		assertTrue(part.u >= 7000 && part.u < 7001 && part.w >= 0 && part.w < 1);
	}

	@Test
	public void brokenSpawnerKeepsItsMobInTheDroppedItem()
	{
		aqz block = PlunderRummageProxy.mobSpawnerExtended;
		int x = 8000, y = 64, z = 0;
		w.c(x, y, z, block.cF);
		((asj) w.r(x, y, z)).a().a("Zombie");
		block.a(w, p, x, y, z, 0);
		w.i(x, y, z);
		List<ye> drops = dropsAt(x, y, z);
		assertEquals(1, drops.size());
		ye item = drops.get(0);
		assertSame(PlunderRummageProxy.mobSpawner, item.b());
		assertEquals("Zombie", item.q().l("spawnerData").i("EntityId"));
		List<String> tooltip = new ArrayList<String>();
		item.b().a(item, p, tooltip, false);
		assertEquals("[Zombie]", tooltip.toString());

		// A taken spot places nothing and keeps the item.
		w.c(x, y - 1, z, aqz.y.cF);
		assertTrue(item.b().a(item, p, w, x, y - 2, z, 1, 0.5F, 1F, 0.5F));
		assertEquals(1, item.b);

		// Placing it back makes a spawner of the same mob; the stack goes down by one.
		assertTrue(item.b().a(item, p, w, x, y - 1, z, 1, 0.5F, 1F, 0.5F));
		assertEquals(aqz.ax.cF, w.a(x, y, z));
		assertEquals("Zombie", ((asj) w.r(x, y, z)).a().e());
		assertEquals(0, item.b);
		// A stack with no tag places a fresh spawner.
		item = new ye(PlunderRummageProxy.mobSpawner);
		assertTrue(item.b().a(item, p, w, x, y, z, 1, 0.5F, 1F, 0.5F));
		assertEquals("Pig", ((asj) w.r(x, y + 1, z)).a().e());
		assertEquals(0, item.b);
	}
}
