/*
 * Fills the default reward list at construction by calling the inherited addEasyReward,
 * addMedReward and addHardReward once per entry, each with a display name, an int id and three or
 * four more ints. Ids come from a cv field on a yc entry, a cF field on an aqz entry, or
 * PlunderRummage.idMap looked up by a key string. musicDisc is a shorthand that adds one disc
 * entry to the easy tier, and getRewardListName gives this list the name "default".
 */
package com.teltavel.plunderrummage;

import com.teltavel.plunderrummage.api.RewardLister;

import unnamed.aqz;
import unnamed.yc;

public class RewardListerDefault extends RewardLister
{
	public RewardListerDefault()
	{
		//Easy
		addEasyReward("Iron Ingot", yc.q.cv, 1, 2, 5);
		addEasyReward("Gold Nugget", yc.bs.cv, 3, 8, 4);
		// This idMap value and the "Disenchanter" one are passed as stored, while most other idMap
		// lookups here add 256; keep each entry's form as it is when editing.
		addEasyReward("Uncrafting Table", PlunderRummage.idMap.get("Uncrafting Table"), 1, 1, 1);
		addEasyReward("Flint", yc.ar.cv, 1, 10, 10);
		// Six-argument calls carry one extra int right after the id; it is the only thing telling
		// apart entries that share an id, such as Ink Sac (0), Cocoa Beans (3) and Lapis Lazuli
		// (4) on yc.aY.cv.
		addEasyReward("Ink Sac", yc.aY.cv, 0, 2, 10, 10);
		addEasyReward("Cocoa Beans", yc.aY.cv, 3, 1, 3, 5);
		addEasyReward("Leather", yc.aH.cv, 1, 3, 5);
		addEasyReward("Lapis Lazuli", yc.aY.cv, 4, 1, 3, 5);
		addEasyReward("Coal", yc.o.cv, 16, 32, 15);
		addEasyReward("Pumpkin Seeds", yc.bi.cv, 1, 3, 5);
		addEasyReward("Teleport Scroll", PlunderRummage.idMap.get("Teleport Scroll") + 256, 1, 1, 1);
		addEasyReward("TNT", aqz.ar.cF, 2, 5, 5);
		addEasyReward("Piston", aqz.ae.cF, 1, 4, 5);
		addEasyReward("Hopper", yc.cd.cv, 1, 2, 5);
		addEasyReward("Daylight Sensor", aqz.cs.cF, 1, 2, 5);
		addEasyReward("Booster Track", aqz.Y.cF, 1, 4, 5);
		addEasyReward("Redstone Torch", aqz.aV.cF, 1, 5, 5);
		addEasyReward("Bed", yc.bc.cv, 1, 1, 5);
		addEasyReward("Glowstone", aqz.bi.cF, 1, 3, 3);
		// The spawn entries all use yc.bE.cv and differ only by that extra int: 92, 93, 90, 91 and
		// 95 here, and 120 for the villager in the hard tier.
		addEasyReward("Spawn Cow", yc.bE.cv, 92, 2, 4, 3);
		addEasyReward("Spawn Chicken", yc.bE.cv, 93, 2, 4, 3);
		addEasyReward("Spawn Pig", yc.bE.cv, 90, 2, 4, 3);
		addEasyReward("Spawn Sheep", yc.bE.cv, 91, 2, 4, 3);
		addEasyReward("Spawn Wolf", yc.bE.cv, 95, 1, 2, 3);
		addEasyReward("Swift Potion", yc.bu_2.cv, 258, 1, 2, 5);
		addEasyReward("Splash Poison", yc.bu_2.cv, 16388, 1, 2, 5);
		addEasyReward("Diamond Pickaxe", yc.D.cv, 1, 1, 1);
		addEasyReward("Red Mushroom", aqz.al.cF, 5, 16, 5);
		addEasyReward("Cobweb", aqz.ab.cF, 2, 5, 3);
		// Twelve disc entries follow, each added through musicDisc with the same 1, 1, 1 values.
		musicDisc("13", yc.cj);
		musicDisc("Cat", yc.ck);
		musicDisc("Blocks", yc.cl);
		musicDisc("Chirp", yc.cm);
		musicDisc("Far", yc.cn);
		musicDisc("Mall", yc.co);
		musicDisc("Mellohi", yc.cp);
		musicDisc("Stal", yc.cq);
		musicDisc("Strad", yc.cr);
		musicDisc("Ward", yc.cs);
		musicDisc("11", yc.ct);
		musicDisc("Wait", yc.cu);
		addEasyReward("Brick", yc.aJ.cv, 2, 8, 6);
		addEasyReward("Stone Bricks", aqz.br.cF, 0, 4, 16, 10);
		addEasyReward("Cracked Stone Bricks", aqz.br.cF, 1, 2, 8, 9);
		addEasyReward("Mossy Stone Bricks", aqz.br.cF, 2, 2, 8, 8);
		addEasyReward("Cobblestone", aqz.B.cF, 8, 16, 14);
		addEasyReward("Mossy Cobblestone", aqz.at.cF, 1, 8, 6);
		addEasyReward("Dirt", aqz.A.cF, 4, 24, 14);
		addEasyReward("Player Head", yc.bS.cv, 3, 1, 1, 3);
		addEasyReward("Enchanted Book", yc.bY.cv, 1, 1, 5);
		addEasyReward("Written Book", yc.bI.cv, 1, 1, 7);
		
		//Medium
		addMedReward("Life Ripper", PlunderRummage.idMap.get("Life Ripper") + 256, 1, 1, 4);
		// Teleport Scroll, Diamond Block, Gold Block and Mob Sword each appear in more than one
		// tier with different numbers, so changing one tier's entry leaves the other unchanged.
		addMedReward("Teleport Scroll", PlunderRummage.idMap.get("Teleport Scroll") + 256, 1, 1, 2);
		addMedReward("Diamond Block", aqz.aC.cF, 1, 2, 2);
		addMedReward("Gold Block", aqz.am.cF, 1, 2, 5);
		addMedReward("Obsidian", aqz.au.cF, 5, 25, 10);
		addMedReward("Chest Stealer", PlunderRummage.idMap.get("Chest Stealer") + 256, 1, 1, 5);
		// The reward name and the idMap key differ here, as with "Mob Sword" and "Mob Swords";
		// renaming an idMap key means changing the lookup string, not the display name.
		addMedReward("Enchantment Siphon", PlunderRummage.idMap.get("Disenchanter"), 1, 1, 4);
		addMedReward("Swift Potion 2", yc.bu_2.cv, 8226, 1, 2, 12);
		addMedReward("Splash Poison 2", yc.bu_2.cv, 16420, 1, 2, 12);
		addMedReward("Diamond Boots", yc.am.cv, 1, 1, 2);
		addMedReward("Diamond Helmet", yc.aj.cv, 1, 1, 2);
		addMedReward("Diamonds", yc.p.cv, 1, 4, 3);
		addMedReward("Diamond Sword", yc.B.cv, 1, 1, 2);
		addMedReward("Iron Sword", yc.s.cv, 1, 1, 10);
		addMedReward("Redstone Block", aqz.ct.cF, 2, 10, 7);
		addMedReward("Mob Sword", PlunderRummage.idMap.get("Mob Swords") + 256, 1, 1, 3);
		
		//Hard
		addHardReward("Diamond Chestplate", yc.ak.cv, 1, 1, 10);
		addHardReward("Diamond Leggings", yc.al.cv, 1, 1, 10);
		addHardReward("Diamond Block", aqz.aC.cF, 1, 3, 5);
		addHardReward("Emerald Block", aqz.ca.cF, 1, 5, 5);
		addHardReward("Iron Block", aqz.an.cF, 2, 7, 5);
		addHardReward("Gold Block", aqz.am.cF, 1, 5, 5);
		addHardReward("Enchanting Bottle", yc.bF.cv, 10, 32, 30);
		addHardReward("Spawn Villager", yc.bE.cv, 120, 4, 8, 20);
		addHardReward("Ender Pearl", yc.bp.cv, 2, 16, 10);
		addHardReward("Beacon", aqz.cf.cF, 1, 1, 1);
		addHardReward("Vampiric Helmet", PlunderRummage.idMap.get("Vampire Helm") + 256, 1, 1, 10);
		addHardReward("Vampiric Chestplate", PlunderRummage.idMap.get("Vampire Chest") + 256, 1, 1, 10);
		addHardReward("Vampiric Leggings", PlunderRummage.idMap.get("Vampire Legs") + 256, 1, 1, 10);
		addHardReward("Vampiric Boots", PlunderRummage.idMap.get("Vampire Boots") + 256, 1, 1, 10);
		addHardReward("Force Pulse", PlunderRummage.idMap.get("Force Pulse") + 256, 2, 5, 20);
		addHardReward("Pulse Shield", PlunderRummage.idMap.get("Pulse Shield") + 256, 1, 1, 15);
		addHardReward("Omnipotence", PlunderRummage.idMap.get("Omnipotence") + 256, 1, 1, 7);
		addHardReward("LogSplitter", PlunderRummage.idMap.get("LogSplitter") + 256, 1, 1, 7);
		addHardReward("Mob Sword", PlunderRummage.idMap.get("Mob Swords") + 256, 1, 1, 4);
	}
	
	private void musicDisc(String name, yc music)
	{
		// Prefixes "Music Disc " so "Cat" becomes "Music Disc Cat", and reads the id from the cv
		// field of the given entry.
		addEasyReward("Music Disc " + name, music.cv, 1, 1, 1);
	}

	@Override
	public String getRewardListName()
	{
		return "default";
	}
}
