/*
 * Checks the mod's tools and armour by calling their item methods directly on a server-side host
 * loaded once for the class. A fresh world and player are placed in it before every test. The Bush
 * block gives a plant whose normal and sheared drops differ and whose shearability a test can
 * switch. The bool, integer and dbl helpers read the "itemInfo" tag the items keep their state in.
 * Most tests place blocks or entities, call the item, sometimes tick the host, then assert on
 * blocks, entities, tag values and the counts the stacks report.
 */
package com.teltavel.plunderrummage;

import static org.junit.Assert.*;
import static com.teltavel.plunderrummage.PlunderRummageProxy.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.item.*;

import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import standin.ExampleHost;
import unnamed.*;

public class ToolsTest
{
	static ExampleHost host;
	/**
	 * Static and built once in load(), so a change to shearable carries into later tests unless
	 * the test puts it back.
	 */
	static Bush bush;
	abw w;
	uf p;

	/** A plant that drops two stacks, or one stack of three when sheared. */
	static class Bush extends aqz implements IShearable
	{
		boolean shearable = true;
		Bush(int id) { super(id, akc.k); }
		/**
		 * The drop items differ, yc.o and yc.p against yc.q, so the modes test can tell which path
		 * ran by which of them p.bn.c finds.
		 */
		public ArrayList<ye> getBlockDropped(abw world, int x, int y, int z, int meta, int fortune) { return list(new ye(yc.o), new ye(yc.p)); }
		public boolean isShearable(ye item, abw world, int x, int y, int z) { return shearable; }
		public ArrayList<ye> onSheared(ye item, abw world, int x, int y, int z, int fortune) { return list(new ye(yc.q, 3)); }
	}

	/**
	 * getBlockDropped and onSheared must return ArrayList, which Arrays.asList does not give,
	 * hence this helper.
	 */
	static ArrayList<ye> list(ye... stacks) { ArrayList<ye> l = new ArrayList<ye>(); for (ye s : stacks) l.add(s); return l; }

	@BeforeClass
	public static void load() throws Exception
	{
		// Set before host.load(), which starts the update check as UpdateCheckTest relies on, so
		// the check reads a local file under tools-test rather than a network address.
		UpdateCheck.address = new File("tools-test/no-update.txt").toURI().toString();
		host = new ExampleHost(Side.SERVER, new File("tools-test"));
		host.load();
		bush = new Bush(180);
	}

	@Before
	public void freshWorld()
	{
		// Assigning into host as well keeps host.tick() working on the same world and player the
		// test inspects.
		w = host.world = new abw(false);
		p = host.player = new uf(w, "Player");
		p.a(0.5, 65, 0.5);
		w.d(p);
	}

	/**
	 * With the TaggingUtility shown, a key never written reads as false, 0 or 0.0, so asserting
	 * false or 0 cannot tell an unset key from one set to that value.
	 */
	static boolean bool(ye s, String key) { return TaggingUtility.getBoolean(s, "itemInfo", key); }
	static int integer(ye s, String key) { return TaggingUtility.getInt(s, "itemInfo", key); }
	static double dbl(ye s, String key) { return TaggingUtility.getDouble(s, "itemInfo", key); }

	<T extends nn> T spawn(T e, double x, double y, double z) { e.b(x, y, z); w.d(e); return e; }

	List<EntityForcePulse> pulses()
	{
		List<EntityForcePulse> l = new ArrayList<EntityForcePulse>();
		// Pulses with M set are left out; the force pulse test asserts M on the pulse that
		// exploded, so it drops out of this list.
		for (nn e : w.e) if (e instanceof EntityForcePulse && !e.M) l.add((EntityForcePulse) e);
		return l;
	}

	@Test
	public void lifeRipperGathersPlantsInTheSphereOnRelease()
	{
		ye s = new ye(lifeRipper);
		// Seen from column 0,0, (1,65,0) is 1 away and (0,66,2) about 2.24, and both are cleared
		// below. (3,65,2), about 3.6 away, stays, as does (0,64,0) one layer down.
		w.c(1, 65, 0, aqz.ai.cF);
		w.c(0, 66, 2, aqz.bs.cF);
		w.c(0, 64, 0, aqz.y.cF);
		w.c(3, 65, 2, aqz.aj.cF);
		lifeRipper.a(s, w, p);
		assertSame(s, p.bx());
		// The fourth argument is 400 less 60 here; later calls pass 380 (400 less 20) and 400
		// itself.
		lifeRipper.a(s, w, p, 400 - 60);
		assertEquals(0, w.a(1, 65, 0));
		assertEquals(0, w.a(0, 66, 2));
		assertEquals(aqz.y.cF, w.a(0, 64, 0));
		assertEquals(aqz.aj.cF, w.a(3, 65, 2));
		// Two plants are gathered, and k() reads 2.
		assertEquals(2, s.k());
		assertTrue(p.bn.c(new ye(aqz.ai)) && p.bn.c(new ye(aqz.bs)));
		// at negative x the sphere is centred on the block the player stands in
		p.a(-2.5, 65, 0.5);
		// floor(-2.5) is -3 while a cast to int gives -2, so clearing (-3,65,0) shows the centre
		// column is floored.
		w.c(-3, 65, 0, aqz.ai.cF);
		lifeRipper.a(s, w, p, 400);
		assertEquals(0, w.a(-3, 65, 0));
	}

	@Test
	public void lifeRipperModesShearingAndPowerLimit()
	{
		ye s = new ye(lifeRipper);
		// Using the item on the block at (0,64,0) takes harvestMode from unset (0) to 1.
		lifeRipper.a(s, p, w, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(1, integer(s, "harvestMode"));
		w.c(1, 65, 0, bush.cF);
		lifeRipper.a(s, w, p, 380);
		assertEquals(0, w.a(1, 65, 0));
		assertEquals(1, s.k());
		// With harvestMode 1 and a shearable bush only the sheared yc.q arrives, and k() reads 1.
		assertTrue(p.bn.c(new ye(yc.q)) && !p.bn.c(new ye(yc.o)));

		bush.shearable = false;
		w.c(1, 65, 0, bush.cF);
		lifeRipper.a(s, w, p, 380);
		// Once shearable is false the normal drops come instead, and k() goes from 1 to 3.
		assertEquals(3, s.k());
		assertTrue(p.bn.c(new ye(yc.o)));
		bush.shearable = true;

		ye m = new ye(lifeRipper);
		p.setSneaking(true);
		// A sneaking use sets "mode" rather than harvestMode, and p.bx() stays null.
		lifeRipper.a(m, w, p);
		p.setSneaking(false);
		assertEquals(1, integer(m, "mode"));
		assertNull(p.bx());
		w.c(0, 65, 3, bush.cF);
		lifeRipper.a(m, w, p, 380);
		assertEquals(0, w.a(0, 65, 3));
		assertEquals(1, m.k());

		ye low = new ye(lifeRipper);
		// With the count starting at 1023, the same hold clears nothing and the count stays 1023.
		low.b(1023);
		w.c(1, 65, 0, bush.cF);
		lifeRipper.a(low, w, p, 380);
		assertEquals(bush.cF, w.a(1, 65, 0));
		assertEquals(1023, low.k());
	}

	@Test
	public void chestStealerTakesContentsAndPutsThemIntoAnotherChest()
	{
		ye s = new ye(chestStealer);
		w.c(5, 64, 5, aqz.az.cF);
		ary from = (ary) w.r(5, 64, 5);
		from.a(3, new ye(yc.q, 5));
		ye named = new ye(aqz.y, 2);
		named.c("Loot");
		// Stacks sit in slots 3 and 7, one of them named, so the target chest can show both the
		// packing and that the name survives.
		from.a(7, named);
		assertTrue(chestStealer.a(s, p, w, 5, 64, 5, 1, 0.5F, 1F, 0.5F));
		assertTrue(((ItemChestStealer) chestStealer).isEmpty(from));
		w.c(8, 64, 8, aqz.az.cF);
		ary to = (ary) w.r(8, 64, 8);
		assertTrue(chestStealer.a(s, p, w, 8, 64, 8, 1, 0.5F, 1F, 0.5F));
		// Unloading fills the target from slot 0 up: five of yc.q at damage 0 in slot 0, the named
		// stack in slot 1.
		assertEquals("5x" + yc.q.cv + "@0", to.a(0).toString());
		assertEquals("Loot", to.a(1).s());
		// After unloading, hasInventory reads false and the stack's tag has no "items" key.
		assertFalse(bool(s, "hasInventory"));
		assertFalse(s.q().b("items"));
	}

	@Test
	public void chestStealerRefusesEmptyFullAndOtherTargets()
	{
		ye s = new ye(chestStealer);
		w.c(5, 64, 5, aqz.az.cF);
		ary chest = (ary) w.r(5, 64, 5);
		// An empty chest is refused, and so is the block at (6,64,6), which is not a chest.
		assertFalse(chestStealer.a(s, p, w, 5, 64, 5, 1, 0F, 0F, 0F));
		w.c(6, 64, 6, aqz.y.cF);
		assertFalse(chestStealer.a(s, p, w, 6, 64, 6, 1, 0F, 0F, 0F));
		chest.a(0, new ye(yc.q));
		w.c(7, 64, 7, aqz.az.cF);
		((ary) w.r(7, 64, 7)).a(4, new ye(yc.o));
		// The chest at (7,64,7) holds a stack in slot 4, so taking succeeds and hasInventory
		// becomes true.
		assertTrue(chestStealer.a(s, p, w, 7, 64, 7, 1, 0F, 0F, 0F));
		// The chest at (5,64,5) now has a stack in slot 0, so unloading into it is refused. Slot 0
		// keeps yc.q, slot 1 stays empty, and the stealer still holds its contents.
		assertFalse(chestStealer.a(s, p, w, 5, 64, 5, 1, 0F, 0F, 0F));
		assertEquals(yc.q.cv, chest.a(0).d);
		assertNull(chest.a(1));
		assertTrue(bool(s, "hasInventory"));
	}

	@Test
	public void forcePulseFliesThroughPlantsExplodesOnSolidBlockAndSplits()
	{
		ye s = new ye(forcePulse, 4);
		p.aP = 90;
		assertSame(s, forcePulse.a(s, w, p));
		assertEquals(3, s.b);
		EntityForcePulse pulse = pulses().get(0);
		// With aP at 90 the pulse starts with x -0.02 and z near 0, heading toward negative x into
		// the blocks placed next.
		assertEquals(-0.02, pulse.x, 1e-9);
		assertEquals(0, pulse.z, 1e-8);
		w.c(-3, 65, 0, aqz.ai.cF);
		w.c(-4, 65, 0, aqz.y.cF);
		// At most 500 ticks. The pulse must pass the plant at x -3 and end at the block at x -4.
		for (int i = 0; i < 500 && !pulse.M; i++) host.tick();
		assertTrue(pulse.M);
		assertEquals(-4, Math.floor(pulse.u), 0);
		assertEquals(0, w.a(-4, 65, 0));
		List<EntityForcePulse> kids = pulses();
		assertEquals(2, kids.size());
		for (EntityForcePulse kid : kids)
		{
			assertTrue(kid.isOffspring);
			assertEquals(0, kid.x, 1e-8);
			// Each of the two offspring has x 0, and its |z| is a tenth of the parent's |x| as it
			// stood at the end.
			assertEquals(Math.abs(pulse.x) / 10, Math.abs(kid.z), 1e-12);
		}
		// Their z values have opposite signs, one on each side of the parent's path.
		assertEquals(-Math.signum(kids.get(0).z), Math.signum(kids.get(1).z), 0);
		for (int i = 0; i < 2401; i++) host.tick();
		assertTrue(pulses().isEmpty());
		// age reads 2401 after 2401 ticks and both pulses are gone, so they were ticked until the
		// last of them.
		assertEquals(2401, kids.get(0).age);
	}

	@Test
	public void pulseShieldChargesThenRepelsAndWears()
	{
		ye s = new ye(pulseShield);
		pulseShield.a(s, w, p);
		// 40 updates give range 2.0, 0.05 each, the same step the black hole test reads.
		for (int i = 0; i < 40; i++) pulseShield.a(s, w, p, 0, true);
		assertEquals(2.0, dbl(s, "range"), 1e-9);
		pulseShield.a(s, w, p);
		assertTrue(bool(s, "charged") && !bool(s, "charging"));
		tm zombie = spawn(new tm(w), 2.5, 65, 0.5);
		ss drop = spawn(new ss(w, 0, 0, 0, new ye(yc.q)), 1.5, 65, 0.5);
		pulseShield.a(s, w, p, 0, true);
		// The zombie 2 blocks along x gets x 0.5; the dropped stack 1 block away is left at 0.
		assertEquals(0.5, zombie.x, 1e-9);
		assertEquals(0, drop.x, 0);
		assertEquals(1, s.k());
	}

	@Test
	public void pulseShieldArrowsSwitchOffHandOverAndRecharge()
	{
		ye s = new ye(pulseShield);
		TaggingUtility.setBoolean(s, "itemInfo", "charged", true);
		TaggingUtility.setDouble(s, "itemInfo", "range", 5.05);
		uh own = spawn(new uh(w), 2.5, 65, 0.5), other = spawn(new uh(w), 0.5, 65, 2.5);
		own.c = p;
		// The owner decides the outcome. own has c = p and is left alone, like the orb. other,
		// whose c is a zombie at (30,65,30), gets z 0.5.
		other.c = spawn(new tm(w), 30, 65, 30);
		oa orb = spawn(new oa(w), 1.5, 65, 0.5);
		pulseShield.a(s, w, p, 0, true);
		assertEquals(2, s.k());
		assertEquals(0, own.x, 0);
		assertEquals(0, orb.x, 0);
		assertEquals(0.5, other.z, 1e-9);

		ye worn = new ye(pulseShield), next = new ye(pulseShield);
		TaggingUtility.setBoolean(worn, "itemInfo", "needsRecharged", true);
		p.bn.a[0] = worn;
		p.bn.a[1] = s;
		p.bn.a[2] = next;
		// At 2046 the next update marks s needsRecharged and clears charged.
		s.b(2046);
		pulseShield.a(s, w, p, 0, true);
		assertTrue(bool(s, "needsRecharged") && !bool(s, "charged"));
		// The charge passes to next in slot 2 with range 5.05 kept, skipping worn in slot 0, which
		// already needs recharging.
		assertTrue(bool(next, "charged"));
		assertEquals(5.05, dbl(next, "range"), 1e-9);
		assertFalse(bool(worn, "charged"));
		pulseShield.a(s, w, p);
		// A stack that needs recharging does not start charging when used.
		assertFalse(bool(s, "charging"));

		pulseShield.a(next, w, p);
		// Using a charged shield clears charged and resets range to 0.
		assertFalse(bool(next, "charged"));
		assertEquals(0, dbl(next, "range"), 0);
		// The stack aab gives for the shield's id has needsRecharged unset.
		ye fresh = aab.a().b(pulseShield.cv);
		assertEquals(pulseShield.cv, fresh.d);
		assertFalse(bool(fresh, "needsRecharged"));
	}

	@Test
	public void omnipotenceWearsGathersExpAndPaysItWhenItBreaks()
	{
		ye s = new ye(omnipotence);
		assertTrue(omnipotence.a(s, w, aqz.aB.cF, 3, 60, 3, p));
		assertEquals(1, s.k());
		// Breaking aqz.aB costs one and stores 130 exp; aqz.ai costs nothing.
		assertEquals(130F, TaggingUtility.getFloat(s, "itemInfo", "exp"), 0);
		omnipotence.a(s, w, aqz.ai.cF, 3, 61, 3, p);
		assertEquals(1, s.k());
		s.b(512);
		// At 512 the next break sets b to 0 and pays the stored 130 plus 25 for aqz.N, so
		// experience reads 155.
		omnipotence.a(s, w, aqz.N.cF, 3, 62, 3, p);
		assertEquals(0, s.b);
		assertEquals(155, p.experience);
	}

	@Test
	public void omnipotenceHarvestSpeedAndRewards()
	{
		ye s = new ye(omnipotence);
		assertTrue(omnipotence.canHarvestBlock(aqz.aB, s));
		assertTrue(omnipotence.canHarvestBlock(aqz.an, s));
		assertFalse(omnipotence.canHarvestBlock(aqz.au, s));
		// Base speed is 4 on aqz.O and aqz.ab and 1 on aqz.ag; the reward check below counts only
		// values above these bases.
		assertEquals(4F, omnipotence.getStrVsBlock(s, aqz.O, 0), 0);
		assertEquals(4F, omnipotence.a(s, aqz.ab), 0);
		assertEquals(1F, omnipotence.a(s, aqz.ag), 0);
		for (int i = 0; i < 300; i++)
		{
			ye r = ((ItemOmnipotent) omnipotence).getReward(null, 1);
			int harvest = integer(r, "harvest"), dur = integer(r, "durability");
			float eff = TaggingUtility.getFloat(r, "itemInfo", "efficiency");
			// Over 300 draws, exactly one stat rises above base: harvest over 2, durability over
			// 512, or efficiency over 4.
			int boosted = (harvest > 2 ? 1 : 0) + (dur > 512 ? 1 : 0) + (eff > 4 ? 1 : 0);
			assertEquals(1, boosted);
			assertEquals(dur, r.l());
			assertEquals(harvest >= 3, omnipotence.canHarvestBlock(aqz.au, r));
			assertEquals(eff, omnipotence.a(r, aqz.y), 0);
			// " Omnipotence" is 12 characters, so a length over 12 means a name comes before it.
			assertTrue(r.s().endsWith(" Omnipotence") && r.s().length() > 12);
			int luck = aaw.a(aau.u.z, r);
			// The level of aau.u.z is 2 at harvest 8, 1 from 5 to 7, and 0 below that.
			assertEquals(harvest == 8 ? 2 : harvest >= 5 ? 1 : 0, luck);
		}
	}

	@Test
	public void logSplitterChargesAndFellsTheLogsAbove()
	{
		ye s = new ye(logSplitter);
		logSplitter.a(s, w, p);
		assertSame(s, p.bx());
		logSplitter.a(s, w, p, 72000 - 25);
		assertEquals(3, integer(s, "chargeLevel"));
		for (int y = 64; y < 68; y++) w.c(6, y, 6, aqz.O.cF);
		assertTrue(logSplitter.onBlockStartBreak(s, 6, 64, 6, p));
		// With charge 3, breaking y 64 takes logs 64 to 66 and leaves 67. k() rises by 3, the
		// charge falls to 0, and three ss drops lie in the box.
		assertEquals(0, w.a(6, 66, 6));
		assertEquals(aqz.O.cF, w.a(6, 67, 6));
		assertEquals(3, s.k());
		assertEquals(0, integer(s, "chargeLevel"));
		assertEquals(3, w.a(ss.class, asx.a(5, 63, 5, 8, 68, 8)).size());
	}

	@Test
	public void logSplitterEnchantmentSneakResetAndLimits()
	{
		ye s = new ye(logSplitter);
		s.a(aau.r, 3);
		logSplitter.a(s, w, p, 72000 - 25);
		logSplitter.a(s, w, p, 72000 - 25);
		// aau.r at level 3 makes each such hold give 9, not 3, so two holds give 18.
		assertEquals(18, integer(s, "chargeLevel"));
		w.c(6, 64, 6, aqz.O.cF);
		w.c(6, 66, 6, aqz.O.cF);
		s.b(510);
		// At 510, the break with two logs (64 and 66) is refused; 510 + 2 = 512, the count at
		// which the speed below reads -1.
		assertFalse(logSplitter.onBlockStartBreak(s, 6, 64, 6, p));
		assertEquals(aqz.O.cF, w.a(6, 66, 6));
		s.b(0);
		assertTrue(logSplitter.onBlockStartBreak(s, 6, 64, 6, p));
		assertEquals(0, w.a(6, 66, 6));
		// The gap at 65 does not stop it; two logs cost 2, taking the charge from 18 to 16.
		assertEquals(16, integer(s, "chargeLevel"));
		p.setSneaking(true);
		logSplitter.a(s, w, p);
		// A sneaking use resets chargeLevel to 1, and p.bx() stays null.
		assertEquals(1, integer(s, "chargeLevel"));
		assertNull(p.bx());
		w.c(6, 64, 6, aqz.O.cF);
		w.c(6, 65, 6, aqz.O.cF);
		assertFalse(logSplitter.onBlockStartBreak(s, 6, 64, 6, p));
		logSplitter.a(s, w, p);
		// p is still sneaking, but with chargeLevel already 1 this use makes p.bx() return s.
		assertSame(s, p.bx());
		s.b(512);
		assertEquals(-1F, logSplitter.a(s, aqz.O), 0);
	}

	@Test
	public void mobSwordDetectsItsMobAndSparesItThroughEvents()
	{
		ye sword = new ye(mobSword);
		TaggingUtility.setInt(sword, "itemInfo", "mobID", 54);
		ye copy = sword.m();
		p.bn.a[0] = sword;
		p.bn.a[1] = copy;
		tm zombie = spawn(new tm(w), 8.5, 65, 0.5);
		mobSword.a(sword, w, p, 0, true);
		mobSword.a(copy, w, p, 1, false);
		// Only the slot 0 sword, updated with true, detects the zombie 8 blocks away; the copy in
		// slot 1, updated with false, does not.
		assertTrue(bool(sword, "detectedMobs"));
		assertFalse(bool(copy, "detectedMobs"));
		// Tossing the sword through the event bus clears its flag.
		MinecraftForge.EVENT_BUS.post(new ItemTossEvent(new ss(w, 0, 65, 0, sword), p));
		assertFalse(bool(sword, "detectedMobs"));
		mobSword.a(sword, w, p, 0, true);
		zombie.b(20, 65, 0.5);
		mobSword.a(sword, w, p, 0, true);
		// At x 20, 19.5 blocks off, the zombie is no longer detected.
		assertFalse(bool(sword, "detectedMobs"));

		LivingHurtEvent spared = new LivingHurtEvent(zombie, nb.a(p), 5F);
		// post returns true for a cancelled event. Harm from p to the zombie, with the sword in
		// slot 0, is cancelled and its amount set to 0.
		assertTrue(MinecraftForge.EVENT_BUS.post(spared));
		assertEquals(0F, spared.ammount, 0);
		LivingHurtEvent hit = new LivingHurtEvent(new tr(w), nb.a(p), 5F);
		assertFalse(MinecraftForge.EVENT_BUS.post(hit));
		assertEquals(5F, hit.ammount, 0);
		p.bn.a[0] = null;
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(zombie, nb.a(p), 5F)));
		// Another mob type, an empty slot 0, or a source other than p each leave the event
		// uncancelled.
		assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(zombie, new nb("mob", zombie), 5F)));

		ye reward = ((ItemMobSword) mobSword).getReward(new ye(mobSword), 2);
		assertTrue(nt.a.containsKey(integer(reward, "mobID")));
	}

	@Test
	public void vampireArmorReductionFollowsTheTimeOfDay()
	{
		ItemVampireArmor helm = (ItemVampireArmor) vampireHelm, legs = (ItemVampireArmor) vampireLegs;
		w.time = 18000;
		helm.onArmorTickUpdate(w, p, new ye(helm));
		assertEquals(4, helm.c);
		legs.a(new ye(legs), w, p, 1, false);
		assertEquals(7, legs.c);
		w.time = 6000;
		helm.onArmorTickUpdate(w, p, new ye(helm));
		// At 6000 the helm's c drops from 4 to 1. The legs keep 7 because only the helm is updated
		// again.
		assertEquals(1, helm.c);
		assertEquals(7, legs.c);
		// 30000 is 6000 plus 24000 and gives 0; -6000 is 18000 minus 24000 and gives 100.
		assertEquals(0, helm.getChargeLevel(30000), 0);
		assertEquals(100, helm.getChargeLevel(-6000), 0);
	}

	@Test
	public void sandstormChargesAndBreaksARowOfSand()
	{
		ye s = new ye(sandstorm);
		sandstorm.a(s, w, p);
		assertSame(s, p.bx());
		sandstorm.a(s, w, p, 72000 - 25);
		assertEquals(3, integer(s, "chargeLevel"));
		for (int x = 9; x < 14; x++) w.c(x, 64, 10, aqz.J.cF);
		w.c(11, 64, 11, aqz.J.cF);
		p.aP = 0;
		// With aP 0 the row runs along x. Charge 3 clears 10, 11 and 12, leaving 9, 13 and the
		// block at z 11.
		assertTrue(sandstorm.onBlockStartBreak(s, 11, 64, 10, p));
		assertEquals(aqz.J.cF, w.a(9, 64, 10));
		assertEquals(0, w.a(10, 64, 10) + w.a(11, 64, 10) + w.a(12, 64, 10));
		assertEquals(aqz.J.cF, w.a(13, 64, 10));
		assertEquals(aqz.J.cF, w.a(11, 64, 11));
		int sand = 0;
		for (nn e : w.e) if (e instanceof ss) { assertEquals(aqz.J.cF, ((ss) e).d().d); sand++; }
		// Each cleared block gives one sand drop, and k() and the charge both move by 3.
		assertEquals(3, sand);
		assertEquals(3, s.k());
		assertEquals(0, integer(s, "chargeLevel"));
	}

	@Test
	public void sandstormDirectionEnchantmentResetAndLimits()
	{
		ye s = new ye(sandstorm);
		s.a(aau.r, 2);
		sandstorm.a(s, w, p, 72000 - 25);
		assertEquals(4, integer(s, "chargeLevel"));
		sandstorm.a(s, w, p, 72000);
		// aau.r at level 2 gives 4 for the 72000 - 25 hold; a call with 72000 itself gives 0.
		assertEquals(0, integer(s, "chargeLevel"));
		for (int z = 8; z < 13; z++) w.c(10, 64, z, aqz.J.cF);
		w.c(11, 64, 10, aqz.J.cF);
		TaggingUtility.setInt(s, "itemInfo", "chargeLevel", 4);
		p.aP = -170; // turned past 0: the x line, as at 190
		// Only (10,64,10) and (11,64,10) lie on the x line, and both go; (10,64,11) on the z line
		// stays.
		assertTrue(sandstorm.onBlockStartBreak(s, 10, 64, 10, p));
		assertEquals(0, w.a(10, 64, 10) + w.a(11, 64, 10));
		assertEquals(aqz.J.cF, w.a(10, 64, 11));
		w.c(10, 64, 10, aqz.J.cF);
		TaggingUtility.setInt(s, "itemInfo", "chargeLevel", 4);
		p.aP = 495; // the z line, as at 135
		s.b(507);
		// 507 plus the 5 blocks this break would clear is 512, and it is refused, like 510 + 2 in
		// the log splitter test.
		assertFalse(sandstorm.onBlockStartBreak(s, 10, 64, 10, p));
		s.b(0);
		assertTrue(sandstorm.onBlockStartBreak(s, 10, 64, 10, p));
		assertEquals(0, w.a(10, 64, 8) + w.a(10, 64, 12));
		// The z line from 8 to 12 is cleared, five blocks, taking chargeLevel from 4 to -1.
		assertEquals(-1, integer(s, "chargeLevel"));
		TaggingUtility.setInt(s, "itemInfo", "chargeLevel", 5);
		p.setSneaking(true);
		sandstorm.a(s, w, p);
		assertEquals(1, integer(s, "chargeLevel"));
		assertNull(p.bx());
	}

	@Test
	public void blackHolePullsDroppedItemsWhileCharging()
	{
		ye s = new ye(blackHole);
		blackHole.a(s, w, p);
		assertSame(s, p.bx());
		ss drop = spawn(new ss(w, 0, 0, 0, new ye(yc.q)), 3.5, 65, 0.5);
		tm zombie = spawn(new tm(w), 0.5, 65, 1.5);
		for (int i = 0; i < 20; i++) blackHole.a(s, w, p, 0, true);
		// The first 20 updates pull nothing and cost nothing.
		assertEquals(0, drop.x, 0);
		assertEquals(0, s.k());
		for (int i = 0; i < 40; i++) blackHole.a(s, w, p, 0, true);
		assertEquals(-0.6, drop.x, 1e-9);
		// After 40 more, the drop 3 blocks along x has x -0.6, toward the player, while the zombie
		// 1 block along z is not moved.
		assertEquals(0, zombie.z, 0);
		int worn = s.k();
		assertTrue(worn > 0 && worn < 40);
		blackHole.a(s, w, p, 200);
		blackHole.a(s, w, p, 0, true);
		assertEquals(0, dbl(s, "range"), 0);
		// After the release with 200, the next update leaves range 0 and k() unchanged.
		assertEquals(worn, s.k());
		// a hold that runs its full length stops as a release does
		blackHole.a(s, w, p);
		blackHole.a(s, w, p, 0, true);
		blackHole.b(s, w, p);
		blackHole.a(s, w, p, 0, true);
		assertFalse(bool(s, "charging"));
		assertEquals(0, dbl(s, "range"), 0);

		ye spent = new ye(blackHole);
		blackHole.a(spent, w, p);
		spent.b(2048);
		blackHole.a(spent, w, p, 0, true);
		assertFalse(bool(spent, "charging"));
		blackHole.a(spent, w, p, 0, true);
		// At 2048 the first update clears charging; after a second, range reads 0.05, a single
		// step.
		assertEquals(0.05, dbl(spent, "range"), 1e-9);
	}

	@Test
	public void lightBootsLightTheBlockUnderfootAndPutItBack()
	{
		ye boots = new ye(lightBoots);
		p.bn.b[0] = boots;
		w.f(0, 64, 0, aqz.y.cF, 0, 3);
		// aqz.B with meta 2 lets the restore be checked for both id and meta.
		w.f(1, 64, 0, aqz.B.cF, 2, 3);
		w.c(0, 0, 0, aqz.y.cF);
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(aqz.bi.cF, w.a(0, 64, 0));
		p.a(1.5, 65, 0.5);
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(aqz.y.cF, w.a(0, 64, 0));
		assertEquals(aqz.bi.cF, w.a(1, 64, 0));
		p.bn.b[0] = null;
		lightBoots.a(boots, w, p, 3, false);
		assertEquals(aqz.B.cF, w.a(1, 64, 0));
		// With the armour slot emptied, the update puts back aqz.B with meta 2.
		assertEquals(2, w.h(1, 64, 0));
		// put back once: mined again, it stays gone, and the origin is never touched
		w.c(1, 64, 0, 0);
		lightBoots.a(boots, w, p, 3, false);
		assertEquals(0, w.a(1, 64, 0));
		assertEquals(aqz.y.cF, w.a(0, 0, 0));
		// at negative x and z the block under the feet is the floored one
		p.bn.b[0] = boots;
		p.a(-2.5, 65, -0.5);
		w.c(-3, 64, -1, aqz.ag.cF);
		// floor(-2.5) = -3 and floor(-0.5) = -1, where truncation would give -2 and 0.
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(aqz.bi.cF, w.a(-3, 64, -1));
	}

	@Test
	public void lightBootsLeaveBedrockTileEntitiesAndAirAlone()
	{
		ye boots = new ye(lightBoots);
		p.bn.b[0] = boots;
		w.c(0, 64, 0, aqz.E.cF);
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(aqz.E.cF, w.a(0, 64, 0));
		p.a(2.5, 65, 0.5);
		w.c(2, 64, 0, aqz.az.cF);
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(aqz.az.cF, w.a(2, 64, 0));
		p.a(4.5, 65, 0.5);
		lightBoots.onArmorTickUpdate(w, p, boots);
		assertEquals(0, w.a(4, 64, 0));
		// aqz.E and the chest stay, air stays 0, and no prevBlockData key is written.
		assertFalse(boots.q().b("prevBlockData"));
	}

	@Test
	public void componentsCraftTheTools()
	{
		ItemComponent c = craftingComponents;
		// getDamageForName and d round-trip the name through the stack's damage.
		assertEquals("LIFECORE", c.d(new ye(c, 1, c.getDamageForName("LIFECORE"))));
		String[] cores = { "LIFECORE", "STORAGECORE", "PULSECORE", "VAMPIRICCORE" };
		yc[] tools = { lifeRipper, chestStealer, pulseShield, null };
		for (int i = 0; i < cores.length; i++)
		{
			vk grid = new vk(null, 3, 3);
			grid.a(2, c.getItemStackForName("BLANKAURA", 1));
			grid.a(7, c.getItemStackForName(cores[i], 1));
			ye out = aaf.a().a(grid, w);
			// The first argument is only the failure message. With VAMPIRICCORE in slot 7 no
			// recipe matches, so out must be null.
			assertEquals(cores[i], tools[i] == null ? null : tools[i].cv, out == null ? null : out.d);
		}
		vk grid = new vk(null, 3, 3);
		for (int k : new int[] { 1, 3, 5, 7 }) grid.a(k, new ye(yc.q));
		grid.a(4, c.getItemStackForName("PULSECORE", 1));
		// Four yc.q in slots 1, 3, 5 and 7 around PULSECORE in slot 4 make the force pulse.
		assertEquals(forcePulse.cv, aaf.a().a(grid, w).d);
		grid = new vk(null, 3, 3);
		grid.a(3, c.getItemStackForName("VAMPIRICCORE", 1));
		grid.a(5, c.getItemStackForName("VAMPIRICCORE", 1));
		grid.a(6, c.getItemStackForName("PURPOLUMINGOT", 1));
		grid.a(8, c.getItemStackForName("PURPOLUMINGOT", 1));
		assertEquals(vampireBoots.cv, aaf.a().a(grid, w).d);
		List<String> info = new ArrayList<String>();
		c.a(new ye(c, 1, c.getDamageForName("PULSECORE")), p, info, false);
		assertEquals("[This core seems to beat constantly. . .]", info.toString());
	}
}
