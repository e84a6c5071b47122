/*
 * Creates and holds in static fields the mod's items, blocks and recipes, and loads chest rewards
 * from text files. doInits builds each item only when its enable option is on, using the id stored
 * under the same key in PlunderRummage.idMap, then calls the block, armour, phoenix and component
 * steps in that order. Reward loading is three calls in order: checkDirectory makes sure the
 * folder exists, getFiles sorts its files into three lists by suffix, and loadRewards parses each
 * listed file into ChestLogic. The client subclass replaces the directory and the protection
 * check.
 */
package com.teltavel.plunderrummage;

import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.google.common.base.Optional;
import com.teltavel.plunderrummage.api.dungeons.CellGenerator;
import com.teltavel.plunderrummage.block.BlockBuilder;
import com.teltavel.plunderrummage.block.BlockColorized;
import com.teltavel.plunderrummage.block.BlockDisenchanter;
import com.teltavel.plunderrummage.block.BlockDungeon;
import com.teltavel.plunderrummage.block.BlockFieldAnchor;
import com.teltavel.plunderrummage.block.BlockForcefield;
import com.teltavel.plunderrummage.block.BlockMobSpawnerExtended;
import com.teltavel.plunderrummage.block.BlockStagedBuilder;
import com.teltavel.plunderrummage.block.BlockTreasureChest;
import com.teltavel.plunderrummage.block.BlockUncrafter;
import com.teltavel.plunderrummage.block.ItemDungeonBlock;
import com.teltavel.plunderrummage.item.ItemBlackHole;
import com.teltavel.plunderrummage.item.ItemChestStealer;
import com.teltavel.plunderrummage.item.ItemComponent;
import com.teltavel.plunderrummage.item.ItemForcePulse;
import com.teltavel.plunderrummage.item.ItemKey;
import com.teltavel.plunderrummage.item.ItemLifeRipper;
import com.teltavel.plunderrummage.item.ItemLightBoots;
import com.teltavel.plunderrummage.item.ItemLogSplitter;
import com.teltavel.plunderrummage.item.ItemMap;
import com.teltavel.plunderrummage.item.ItemMobSpawner;
import com.teltavel.plunderrummage.item.ItemMobSword;
import com.teltavel.plunderrummage.item.ItemOmnipotent;
import com.teltavel.plunderrummage.item.ItemPulseShield;
import com.teltavel.plunderrummage.item.ItemRaidMap;
import com.teltavel.plunderrummage.item.ItemSandstorm;
import com.teltavel.plunderrummage.item.ItemTeleportScroll;
import com.teltavel.plunderrummage.item.ItemVampireArmor;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraftforge.oredict.OreDictionary;

import unnamed.aab;
import unnamed.aaf;
import unnamed.aqz;
import unnamed.wj;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class PlunderRummageProxy
{
	//reward loading
	public static List<File> hardRewardFiles = new ArrayList<File>();
	public static List<File> mediumRewardFiles = new ArrayList<File>();
	public static List<File> easyRewardFiles = new ArrayList<File>();
	/**
	 * Each stays null unless blockInit created it under its enable option.
	 */
	public static aqz uncraftingTable, disenchanter, dungeonBlock, colorizedBlock, forcefield, fieldAnchor,
	builder, stagedBuilder, treasureChest, mobSpawnerExtended;
	/**
	 * Each item stays null unless its init step ran under the matching enable option;
	 * craftingComponentsInit reads these when it builds recipes.
	 */
	public static yc treasureMap, teleportScroll, 
	vampireHelm, vampireChest, vampireLegs, vampireBoots, vampireSword, 
	phoenixPickaxe, phoenixHatchet, phoenixShovel, 
	lifeRipper, chestStealer, forcePulse, pulseShield, omnipotence,
	logSplitter, sandstorm, mobSword, raidMap, key, mobSpawner, blackHole, lightBoots;
	/**
	 * One item whose sub-items are added by name in craftingComponentsInit and later fetched by
	 * the upper-case, space-free form of that name.
	 */
	public static ItemComponent craftingComponents;
	public PlunderRummageProxy()
	{
		
	}
	
	public void doRenders()
	{
	}
	
	public void protectionCheck(){}
	
	public void recipes()
	{
	}
	
	public void checkForUpdate()
	{
		// The object is discarded; PlunderRummageVersionMessage later reads UpdateCheck's static
		// fields instead.
		new UpdateCheck();
	}
	
	public boolean checkUsername()
	{
		// The base proxy accepts every user; nothing here reads a name.
		return true;
	}
	
	public void doInits()
	{
		// The treasure map is the only item built without an enable option, so it always exists
		// after doInits.
		treasureMap = new ItemMap(PlunderRummage.idMap.get("Treasure Map")).b("treasureMap");
		LanguageRegistry.addName(treasureMap, "Treasure Map");
		MinorAlchemyAPI.setNoClone(new ye(treasureMap));
		
		if(PlunderRummage.getEnableOption("Teleport Scroll"))
		{
			teleportScroll = new ItemTeleportScroll(PlunderRummage.idMap.get("Teleport Scroll")).b("teleportScroll");
			LanguageRegistry.addName(teleportScroll, "Teleport Scroll");
			MinorAlchemyAPI.setNoClone(new ye(teleportScroll));
			// Each RecipeRepair matches the item's cv and removes the given damage per matching
			// material piece, 16 per piece here.
			aaf.a().b().add(new RecipeRepair(teleportScroll.cv, new ye(yc.aM), 16));
		}
		
		if(PlunderRummage.getEnableOption("Life Ripper"))
		{
			lifeRipper = new ItemLifeRipper(PlunderRummage.idMap.get("Life Ripper")).a(ww.i).b("lifeRipper");
			LanguageRegistry.addName(lifeRipper, "Life Ripper");
			MinorAlchemyAPI.setNoClone(new ye(lifeRipper));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(yc.U), 16));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.bz), 8));
			// A material damage of 32767 makes RecipeRepair accept that material at any damage
			// value.
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.P, 1, OreDictionary.WILDCARD_VALUE), 8));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.ai), 32));
			aaf.a().b().add(new RecipeRepair(lifeRipper.cv, new ye(aqz.aj), 40));
		}
		
		if(PlunderRummage.getEnableOption("Chest Stealer"))
		{
			chestStealer = new ItemChestStealer(PlunderRummage.idMap.get("Chest Stealer")).a(ww.i).b("chestStealer");
			LanguageRegistry.addName(chestStealer, "Chest Stealer");
			MinorAlchemyAPI.setNoClone(new ye(chestStealer));
		}
		
		if(PlunderRummage.getEnableOption("Force Pulse"))
		{
			forcePulse = new ItemForcePulse(PlunderRummage.idMap.get("Force Pulse")).a(ww.j).b("forcePulse");
			LanguageRegistry.addName(forcePulse, "Force Pulse");
			MinorAlchemyAPI.setNoClone(new ye(forcePulse));
		}
		
		if(PlunderRummage.getEnableOption("Pulse Shield"))
		{
			pulseShield = new ItemPulseShield(PlunderRummage.idMap.get("Pulse Shield")).a(ww.j).b("pulseShield");
			LanguageRegistry.addName(pulseShield, "Pulse Shield");
			MinorAlchemyAPI.setNoClone(new ye(pulseShield));
		}
		
		if(PlunderRummage.getEnableOption("Omnipotence"))
		{
			// Unlike the other items, this one passes null to a and gets no LanguageRegistry name.
			omnipotence = new ItemOmnipotent(PlunderRummage.idMap.get("Omnipotence")).a(null).b("omnipotence");
			MinorAlchemyAPI.setNoClone(new ye(omnipotence));
		}
		
		if(PlunderRummage.getEnableOption("LogSplitter"))
		{
			logSplitter = new ItemLogSplitter(PlunderRummage.idMap.get("LogSplitter")).b("logSplitter").d("plunderrummage:logSplitter");
			LanguageRegistry.addName(logSplitter, "Logsplitter");
			MinorAlchemyAPI.setNoClone(new ye(logSplitter));
			//add ye olde recipes
			aaf.a().b().add(new RecipeRepair(logSplitter.cv, new ye(aqz.O, 1, OreDictionary.WILDCARD_VALUE), 4));
			aaf.a().b().add(new RecipeRepair(logSplitter.cv, new ye(aqz.C, 1, OreDictionary.WILDCARD_VALUE), 1));
		}
		
		if(PlunderRummage.getEnableOption("Mob Swords"))
		{
			mobSword = new ItemMobSword(PlunderRummage.idMap.get("Mob Swords")).b("mobSword");
			MinorAlchemyAPI.setNoClone(new ye(mobSword));
			// Mob swords and the vampiric armour are the only things here marked both no-clone and
			// no-enchant.
			MinorAlchemyAPI.setNoEnchant(new ye(mobSword));
		}
		
		if(PlunderRummage.getEnableOption("Raid Map"))
		{
			raidMap = new ItemRaidMap(PlunderRummage.idMap.get("Raid Map")).b("raidMap");
			LanguageRegistry.addName(raidMap, "Raid Map");
		}
		
		if(PlunderRummage.getEnableOption("Key"))
		{
			key = new ItemKey(PlunderRummage.idMap.get("Key")).b("key");
			LanguageRegistry.addName(key, "Key");
		}
		
		if(PlunderRummage.getEnableOption("Mob Spawner"))
		{
			mobSpawner = new ItemMobSpawner(PlunderRummage.idMap.get("Mob Spawner")).b("mobSpawner");
			LanguageRegistry.addName(mobSpawner, "Mob Spawner");
		}
		
		if(PlunderRummage.getEnableOption("Sandstorm"))
		{
			sandstorm = new ItemSandstorm(PlunderRummage.idMap.get("Sandstorm")).b("sandstorm");
			LanguageRegistry.addName(sandstorm, "Sandstorm");
		}
		
		if(PlunderRummage.getEnableOption("Black Hole"))
		{
			blackHole = new ItemBlackHole(PlunderRummage.idMap.get("Black Hole")).b("blackHole");
			LanguageRegistry.addName(blackHole, "Black Hole");
		}
		
		if(PlunderRummage.getEnableOption("Light Boots"))
		{
			lightBoots = new ItemLightBoots(PlunderRummage.idMap.get("Light Boots")).b("lightBoots");
			LanguageRegistry.addName(lightBoots, "Light Boots");
		}
		
		// craftingComponentsInit must come last: its recipes wrap vampireHelm, lifeRipper,
		// chestStealer, pulseShield and forcePulse, which the earlier steps assign.
		blockInit();
		vampiricSetInit();
		phoenixSetInit();
		craftingComponentsInit();
	}
	
	/**
	 * Blocks, unlike the items above, are also passed to GameRegistry.registerBlock under a fixed
	 * string name.
	 */
	private void blockInit()
	{
		if(PlunderRummage.getEnableOption("Uncrafting Table"))
		{
			uncraftingTable = new BlockUncrafter(PlunderRummage.idMap.get("Uncrafting Table")).a(ww.c).c("uncrafter");
			GameRegistry.registerBlock(uncraftingTable, "UncraftingTable");
			LanguageRegistry.addName(uncraftingTable, "Uncrafting Table");
			MinorAlchemyAPI.setNoClone(new ye(uncraftingTable));
		}
		
		if(PlunderRummage.getEnableOption("Disenchanter"))
		{
			disenchanter = new BlockDisenchanter(PlunderRummage.idMap.get("Disenchanter")).c("disenchanter");
			GameRegistry.registerBlock(disenchanter, "Disenchanter");
			// The display name differs from the enable key, so config files use "Disenchanter"
			// while players see "Enchantment Siphon".
			LanguageRegistry.addName(disenchanter, "Enchantment Siphon");
			MinorAlchemyAPI.setNoClone(new ye(disenchanter));
		}
		if(PlunderRummage.getEnableOption("Dungeon Block"))
		{
			dungeonBlock = new BlockDungeon(PlunderRummage.idMap.get("Dungeon Block")).c("dungeonBlock");
			GameRegistry.registerBlock(dungeonBlock, ItemDungeonBlock.class, "DungeonBlock");
			LanguageRegistry.addName(dungeonBlock, "Dungeon Block");
			CellGenerator.dungeonBlock = Optional.of(dungeonBlock);
		}
		
		if(PlunderRummage.getEnableOption("Colorized Block"))
		{
			colorizedBlock = new BlockColorized(PlunderRummage.idMap.get("Colorized Block")).c("colorizedBlock");
			GameRegistry.registerBlock(colorizedBlock, "ColorizedBlock");
			LanguageRegistry.addName(colorizedBlock, "Colorized Block");
		}
		
		if(PlunderRummage.getEnableOption("Forcefield"))
		{
			forcefield = new BlockForcefield(PlunderRummage.idMap.get("Forcefield")).c("forcefield");
			GameRegistry.registerBlock(forcefield, "Forcefield");
			LanguageRegistry.addName(forcefield, "Forcefield");
		}
		
		if(PlunderRummage.getEnableOption("Field Anchor"))
		{
			fieldAnchor = new BlockFieldAnchor(PlunderRummage.idMap.get("Field Anchor")).c("fieldAnchor");
			GameRegistry.registerBlock(fieldAnchor, "FieldAnchor");
			LanguageRegistry.addName(fieldAnchor, "Field Anchor");
		}
		
		if(PlunderRummage.getEnableOption("Builder"))
		{
			builder = new BlockBuilder(PlunderRummage.idMap.get("Builder")).c("builder");
			GameRegistry.registerBlock(builder, "Builder");
			LanguageRegistry.addName(builder, "Builder");
		}
		
		if(PlunderRummage.getEnableOption("Staged Builder"))
		{
			stagedBuilder = new BlockStagedBuilder(PlunderRummage.idMap.get("Staged Builder")).c("stagedBuilder");
			GameRegistry.registerBlock(stagedBuilder, "StagedBuilder");
			LanguageRegistry.addName(stagedBuilder, "Staged Builder");
		}
		
		if(PlunderRummage.getEnableOption("Treasure Chest"))
		{
			treasureChest = new BlockTreasureChest(PlunderRummage.idMap.get("Treasure Chest")).c("treasureChest");
			GameRegistry.registerBlock(treasureChest, "TreasureChest");
			LanguageRegistry.addName(treasureChest, "Treasure Chest");
		}
		
		if(PlunderRummage.getEnableOption("Mob Spawner Extended"))
		{
			mobSpawnerExtended = new BlockMobSpawnerExtended(PlunderRummage.idMap.get("Mob Spawner Extended")).c("mobSpawnerExtended");
			GameRegistry.registerBlock(mobSpawnerExtended, "MobSpawnerExtended");
			LanguageRegistry.addName(mobSpawnerExtended, "Mob Spawner Extended");
		}
	}
	
	/**
	 * All four pieces share the same idMap lookup pattern, wj.e and 0, and differ only in the
	 * fourth argument, 0 to 3, and their names.
	 */
	private void vampiricSetInit()
	{
		if(PlunderRummage.getEnableOption("Vampiric Set"))
		{
			vampireHelm = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Helm"), wj.e, 0, 0, "vampireHelmet").b("TH:vampireHelmet");
			LanguageRegistry.addName(vampireHelm, "Vampiric Helmet");

			vampireChest = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Chest"), wj.e, 0, 1, "vampireChest").b("TH:vampireChest");
			LanguageRegistry.addName(vampireChest, "Vampiric Chestplate");

			vampireLegs = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Legs"), wj.e, 0, 2, "vampireLegs").b("TH:vampireLegs");
			LanguageRegistry.addName(vampireLegs, "Vampiric Leggings");

			vampireBoots = new ItemVampireArmor(PlunderRummage.idMap.get("Vampire Boots"), wj.e, 0, 3, "vampireBoots").b("TH:vampireBoots");
			LanguageRegistry.addName(vampireBoots, "Vampiric Boots");
			
			MinorAlchemyAPI.setNoClone(new ye(vampireHelm));
			MinorAlchemyAPI.setNoClone(new ye(vampireChest));
			MinorAlchemyAPI.setNoClone(new ye(vampireLegs));
			MinorAlchemyAPI.setNoClone(new ye(vampireBoots));
			
			MinorAlchemyAPI.setNoEnchant(new ye(vampireHelm));
			MinorAlchemyAPI.setNoEnchant(new ye(vampireChest));
			MinorAlchemyAPI.setNoEnchant(new ye(vampireLegs));
			MinorAlchemyAPI.setNoEnchant(new ye(vampireBoots));
		}
	}
	
	private void phoenixSetInit()
	{
		if(PlunderRummage.getEnableOption("Phoenix Set"))
		{
			
		}
	}
	
	/**
	 * Each sub-item is added by display name, given a fresh tooltip list, then used in recipes
	 * through getItemStackForName with the upper-case, space-free name, as in "Vampiric Core" to
	 * "VAMPIRICCORE".
	 */
	private void craftingComponentsInit()
	{
		if(PlunderRummage.getEnableOption("Crafting Components"))
		{
			craftingComponents = (ItemComponent)new ItemComponent(PlunderRummage.idMap.get("Crafting Components")).a(ww.f).b("craftingComponents");
			List info = new ArrayList();
			MinorAlchemyAPI.setNoClone(new ye(craftingComponents));
			//misc items
			if(PlunderRummage.getEnableOption("Vampiric Set"))
			{
				craftingComponents.addItem("Vampiric Core");
				info = new ArrayList();
				info.add("A core that seems to gather life energy. . .");
				craftingComponents.addInfo(craftingComponents.getDamageForName("VAMPIRICCORE"), info);
				
				craftingComponents.addItem("Purpolum Ingot");
				info = new ArrayList();
				info.add("Some sort of strange metal.");
				craftingComponents.addInfo(craftingComponents.getDamageForName("PURPOLUMINGOT"), info);
				// Boots take 2 cores and 2 ingots, helm 2 cores and 3 ingots, chest 2 cores and 6
				// ingots, legs 2 cores and 5 ingots, counting the p and c cells in each pattern.
				aaf.a().a(new ye(vampireBoots), new Object[]{"c c", "p p", 'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1), 'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1)});
				aaf.a().a(new ye(vampireHelm), new Object[]{"cpc", "p p", 'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1), 'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1)});
				aaf.a().a(new ye(vampireChest), new Object[]{"p p", "cpc", "ppp", 'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1), 'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1)});
				aaf.a().a(new ye(vampireLegs), new Object[]{"ppp", "c c", "p p", 'p', craftingComponents.getItemStackForName("PURPOLUMINGOT", 1), 'c', craftingComponents.getItemStackForName("VAMPIRICCORE", 1)});
			}
			
			// Blank Aura is added once if any of the three tools is on; each tool's recipe is then
			// a shapeless pair of Blank Aura and its own core.
			if(PlunderRummage.getEnableOption("Life Ripper") || PlunderRummage.getEnableOption("Chest Stealer") || PlunderRummage.getEnableOption("Pulse Shield"))
			{
				craftingComponents.addItem("Blank Aura");
				info = new ArrayList();
				info.add("An empty aura generator.");
				craftingComponents.addInfo(craftingComponents.getDamageForName("BLANKAURA"), info);
				
				if(PlunderRummage.getEnableOption("Life Ripper"))
				{
					craftingComponents.addItem("Life Core");
					info = new ArrayList();
					info.add("A core that draws from nearby life. . .");
					craftingComponents.addInfo(craftingComponents.getDamageForName("LIFECORE"), info);
					
					aaf.a().b(new ye(lifeRipper), new Object[]{craftingComponents.getItemStackForName("BLANKAURA", 1), craftingComponents.getItemStackForName("LIFECORE", 1)});
				}
				
				if(PlunderRummage.getEnableOption("Chest Stealer"))
				{
					craftingComponents.addItem("Storage Core");
					info = new ArrayList();
					info.add("A core that is much bigger internally. . .");
					craftingComponents.addInfo(craftingComponents.getDamageForName("STORAGECORE"), info);
					
					aaf.a().b(new ye(chestStealer), new Object[]{craftingComponents.getItemStackForName("BLANKAURA", 1), craftingComponents.getItemStackForName("STORAGECORE", 1)});
				}
				
				if(PlunderRummage.getEnableOption("Pulse Shield"))
				{
					craftingComponents.addItem("Pulse Core");
					info = new ArrayList();
					info.add("This core seems to beat constantly. . .");
					craftingComponents.addInfo(craftingComponents.getDamageForName("PULSECORE"), info);
					
					aaf.a().b(new ye(pulseShield), new Object[]{craftingComponents.getItemStackForName("BLANKAURA", 1), craftingComponents.getItemStackForName("PULSECORE", 1)});
					aab.a().a(pulseShield.cv, new ye(pulseShield), 100.0F);
				}
			}
			
			// Force Pulse needs Pulse Shield on as well, because its recipe uses Pulse Core, which
			// is only added inside the Pulse Shield branch; both also need Crafting Components on.
			if(PlunderRummage.getEnableOption("Pulse Shield") && PlunderRummage.getEnableOption("Force Pulse"))
			{
				aaf.a().a(new ye(forcePulse), new Object[]{" I ", "ICI", " I ", 'C', craftingComponents.getItemStackForName("PULSECORE", 1), 'I', yc.q});
			}
		}
	}
	
	public String getDirectory()
	{
		// A path relative to the working directory; the client overrides it.
		return "./PlunderRummage";
	}
	
	/**
	 * Only logs and returns when mkdirs fails, so the folder can still be missing afterwards.
	 */
	public void checkDirectory()
	{
		File folder = new File(getDirectory());
		if(!folder.exists())
		{
			System.out.println(folder.getName() + " could not be found, attempting to create...");
			if(folder.mkdirs())
			{
				System.out.println(folder.getName() + " was created!");
			}
		}
	}
	
	public void getFiles()
	{
		// Precondition: the folder must exist, since listFiles returns null for a missing
		// directory and the loop would then throw.
		String mainDir = getDirectory();
		File[] fileList = new File(mainDir).listFiles();
		for(File currentFile : fileList)
		{
			if(currentFile.isFile())
			{
				String fileName = currentFile.getName();
				System.out.println(mainDir + "/" + fileName);
				// Suffixes are matched case-insensitively and tested in order, so each file lands
				// in at most one list and other names are ignored; "Loot.HARD.txt" goes to the
				// hard list.
				if(fileName.toLowerCase().endsWith(".hard.txt"))
				{
					hardRewardFiles.add(currentFile);
				}else if(fileName.toLowerCase().endsWith(".med.txt"))
				{
					mediumRewardFiles.add(currentFile);
				}else if(fileName.toLowerCase().endsWith(".easy.txt"))
				{
					easyRewardFiles.add(currentFile);
				}
			}
		}
	}
	
	/**
	 * Each line holds comma-separated fields of the form label:value, field 0 unread; "x,
	 * item:300&2, min:1, max:4, weight:10" gives id 300, meta 2, min 1, max 4, weight 10. Any
	 * exception stops that file, keeps its earlier lines and moves on to the next file.
	 */
	public void loadRewards()
	{
		for(File currentFile : hardRewardFiles)
		{
			try(FileReader fStreamIn = new FileReader(currentFile); Scanner sc = new Scanner(fStreamIn))
			{
				// A blank line before the last entry yields one field, so information[1] throws
				// and the rest of that file is skipped.
				while(sc.hasNext())
				{
					String[] information = sc.nextLine().split(",");
					String itemData = information[1].trim();
					int id = 0;
					// Without an "&" part the meta stays 0.
					int meta = 0;
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}else 
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					ye rewardStack = new ye(id, 1, meta);
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					// An id beyond the bounds of yc.g throws rather than being skipped, ending
					// this file.
					if(yc.g[id] != null)//only add this if the item is valid
					{
						ChestLogic.addHardReward(rewardStack, min, max, weight);
					}
				}
				sc.close();
				fStreamIn.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// Same format as the hard files; entries go to the medium pool.
		for(File currentFile : mediumRewardFiles)
		{
			try(FileReader fStreamIn = new FileReader(currentFile); Scanner sc = new Scanner(fStreamIn))
			{
				while(sc.hasNext())
				{
					String[] information = sc.nextLine().split(",");
					String itemData = information[1].trim();
					int id = 0;
					int meta = 0;
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}else 
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					ye rewardStack = new ye(id, 1, meta);
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					if(yc.g[id] != null)//only add this if the item is valid
					{
						ChestLogic.addMediumReward(rewardStack, min, max, weight);
					}
				}
				sc.close();
				fStreamIn.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// Same format again; entries go to the easy pool.
		for(File currentFile : easyRewardFiles)
		{
			try(FileReader fStreamIn = new FileReader(currentFile); Scanner sc = new Scanner(fStreamIn))
			{
				while(sc.hasNext())
				{
					String[] information = sc.nextLine().split(",");
					String itemData = information[1].trim();
					int id = 0;
					int meta = 0;
					if(itemData.split(":")[1].contains("&"))
					{
						id = Integer.parseInt(itemData.split(":")[1].trim().split("&")[0]);
						meta = Integer.parseInt(itemData.split(":")[1].trim().split("&")[1]);
					}else 
					{
						id = Integer.parseInt(itemData.split(":")[1].trim());
					}
					ye rewardStack = new ye(id, 1, meta);
					int min = Integer.parseInt(information[2].split(":")[1].trim());
					int max = Integer.parseInt(information[3].split(":")[1].trim());
					int weight = Integer.parseInt(information[4].split(":")[1].trim());
					if(yc.g[id] != null)//only add this if the item is valid
					{
						ChestLogic.addEasyReward(rewardStack, min, max, weight);
					}
				}
				sc.close();
				fStreamIn.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
