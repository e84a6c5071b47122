/*
 * Reads item and block ids, enable flags and tuning numbers from the suggested config file during
 * pre-init, then at init runs the proxy's setup steps and registers handlers, entities, tile
 * entities, map and teleport types, dungeon parts, reward modifiers and parsers. idMap, enableMap
 * and the public static fields are filled only in preInit, so code that reads them must run after
 * it. The reward files are loaded last, once every type, modifier and lister is registered.
 */
package com.teltavel.plunderrummage;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import com.teltavel.bbmm.api.BuildingBlocksAPI;
import com.teltavel.minoralchemy.api.MinorAlchemyAPI;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;
import com.teltavel.plunderrummage.api.dungeons.DungeonRegistry;
import com.teltavel.plunderrummage.block.*;
import com.teltavel.plunderrummage.dungeons.entrance.DungeonEntranceDefault;
import com.teltavel.plunderrummage.dungeons.rooms.DungeonRoomEmpty;
import com.teltavel.plunderrummage.item.*;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

/**
 * The mod's start: reads ids, enable options and chances from the config file, then creates and
 * registers the items, blocks, types and listers, and loads the reward files.
 */
@Mod(modid = "PlunderRummage", name = "PlunderRummage", version = "0.4.6")
public class PlunderRummage
{
	@Mod.Instance("PlunderRummage")
	public static PlunderRummage instance;

	@SidedProxy(clientSide = "com.teltavel.plunderrummage.PlunderRummageProxyClient", serverSide = "com.teltavel.plunderrummage.PlunderRummageProxy")
	public static PlunderRummageProxy proxy;

	/**
	 * Shared by items and blocks: items default to 5000 plus their index in ITEMS and blocks to
	 * 2000 plus their index in BLOCKS, so "Key" (index 15) defaults to 5015 and "Mob Spawner
	 * Extended" (index 9) to 2009.
	 */
	public static Map<String, Integer> idMap = new HashMap<String, Integer>();
	/**
	 * Holds one flag per item, block and option name; read only through getEnableOption.
	 */
	private static Map<String, Boolean> enableMap = new HashMap<String, Boolean>();

	public static boolean worldGen, cheatMode, creeperScrollExplosion, reloadDefaults;
	public static int dropChance, easyChance, mediumChance, hardChance;
	public static int easyMin, easyMax, medMin, medMax, hardMin, hardMax;

	/**
	 * Each name's position sets its default id, so inserting a name shifts the defaults of every
	 * later one; ids already stored in a config file are kept, because Configuration.get returns
	 * the stored value when the key exists.
	 */
	private static final String[] ITEMS = {"Treasure Map", "Teleport Scroll", "Life Ripper", "Chest Stealer", "Force Pulse",
		"Pulse Shield", "Omnipotence", "LogSplitter", "Mob Swords", "Crafting Components", "Vampire Helm", "Vampire Chest",
		"Vampire Legs", "Vampire Boots", "Raid Map", "Key", "Mob Spawner", "Sandstorm", "Black Hole", "Light Boots"};
	private static final String[] BLOCKS = {"Uncrafting Table", "Disenchanter", "Dungeon Block", "Colorized Block", "Forcefield",
		"Field Anchor", "Builder", "Staged Builder", "Treasure Chest", "Mob Spawner Extended"};
	/**
	 * Options get an enable flag only, no id.
	 */
	private static final String[] OPTIONS = {"Vampiric Set", "Phoenix Set"};

	/**
	 * A name never loaded, or any call before preInit, gives false instead of failing on unboxing
	 * a null Boolean.
	 */
	public static boolean getEnableOption(String name)
	{
		Boolean enabled = enableMap.get(name);
		return enabled != null && enabled;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// load must come before the get calls, and the save at the end writes every default that
		// was missing, so the file ends up listing all keys.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		for(int i = 0; i < ITEMS.length; i++)
		{
			idMap.put(ITEMS[i], config.get("item", ITEMS[i], 5000 + i).getInt());
			enableMap.put(ITEMS[i], config.get("enable", ITEMS[i], true).getBoolean(true));
		}
		for(int i = 0; i < BLOCKS.length; i++)
		{
			idMap.put(BLOCKS[i], config.get("block", BLOCKS[i], 2000 + i).getInt());
			enableMap.put(BLOCKS[i], config.get("enable", BLOCKS[i], true).getBoolean(true));
		}
		for(String option : OPTIONS)
			enableMap.put(option, config.get("enable", option, true).getBoolean(true));
		worldGen = config.get("general", "worldGen", true).getBoolean(true);
		cheatMode = config.get("general", "cheatMode", false).getBoolean(false);
		creeperScrollExplosion = config.get("general", "creeperScrollExplosion", true).getBoolean(true);
		reloadDefaults = config.get("general", "reloadDefaults", false).getBoolean(false);
		dropChance = config.get("general", "dropChance", 20).getInt();
		// The three default difficulty chances add up to 100.
		easyChance = config.get("general", "easyChance", 60).getInt();
		mediumChance = config.get("general", "mediumChance", 30).getInt();
		hardChance = config.get("general", "hardChance", 10).getInt();
		easyMin = config.get("general", "easyMin", 2).getInt();
		easyMax = config.get("general", "easyMax", 5).getInt();
		medMin = config.get("general", "medMin", 2).getInt();
		medMax = config.get("general", "medMax", 4).getInt();
		hardMin = config.get("general", "hardMin", 1).getInt();
		hardMax = config.get("general", "hardMax", 3).getInt();
		// The default is whatever UpdateCheck.address holds when preInit runs, so a value set
		// beforehand, as the tests do, becomes the default written to a new file.
		UpdateCheck.address = config.get("general", "updateCheckAddress", UpdateCheck.address).getString();
		config.save();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The proxy is picked by side through SidedProxy: the client class on a client, the plain
		// proxy on a server.
		proxy.doInits();
		proxy.doRenders();
		proxy.recipes();
		proxy.protectionCheck();
		proxy.checkForUpdate();
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
		MinecraftForge.EVENT_BUS.register(new EventContainer());
		TickRegistry.registerScheduledTickHandler(new PlunderRummageVersionMessage(), Side.SERVER);
		// Registers the entity with mod-local id 0, a tracking range of 64, an update frequency of
		// 1 and velocity updates on.
		EntityRegistry.registerModEntity(EntityForcePulse.class, "ForcePulse", 0, this, 64, 1, true);
		// These names are the keys saved with each tile entity, so renaming one stops saved tiles
		// of that kind from loading.
		GameRegistry.registerTileEntity(TileEntityBuilder.class, "PRBuilder");
		GameRegistry.registerTileEntity(TileEntityStagedBuilder.class, "PRStagedBuilder");
		GameRegistry.registerTileEntity(TileEntityColorized.class, "PRColorized");
		GameRegistry.registerTileEntity(TileEntityDisenchanter.class, "PRDisenchanter");
		GameRegistry.registerTileEntity(TileEntityDungeonDoor.class, "PRDungeonDoor");
		GameRegistry.registerTileEntity(TileEntityForcefield.class, "PRForcefield");
		PlunderRummageAPI.registerMapType(new MapTypeBearing());
		PlunderRummageAPI.registerMapType(new MapTypeBiome());
		PlunderRummageAPI.registerMapType(new MapTypeCoordinate());
		PlunderRummageAPI.registerMapType(new MapTypeHungry());
		PlunderRummageAPI.registerMapType(new MapTypePaces());
		PlunderRummageAPI.registerTeleportType(new TeleportTypeCreeper());
		PlunderRummageAPI.registerTeleportType(new TeleportTypeSign());
		PlunderRummageAPI.registerTeleportType(new TeleportTypeStandard());
		PlunderRummageAPI.registerTeleportType(new TeleportTypeThunder());
		PlunderRummageAPI.registerTeleportType(new TeleportTypeVampiric());
		DungeonRegistry.registerDungeonRoom(new DungeonRoomEmpty());
		DungeonRegistry.registerDungeonEntrance(new DungeonEntranceDefault());
		PlunderRummageAPI.registerRewardModifier(unnamed.yc.bY.cv, new EnchantedBookModifier());
		PlunderRummageAPI.registerRewardModifier(unnamed.yc.bS.cv, new PlayerHeadModifier());
		PlunderRummageAPI.registerRewardModifier(unnamed.yc.bI.cv, new WrittenBookModifier());
		PlunderRummageAPI.registerRewardLister(new RewardListerDefault());
		MinorAlchemyAPI.registerCVLister(new CVListerPlunderRummage());
		BuildingBlocksAPI.registerParser(new MapDropParser());
		BuildingBlocksAPI.registerParser(new RepairRecipeParser());
		// These four run after all registration above, since the reward files are read against the
		// registered types, modifiers and listers.
		proxy.checkDirectory();
		PlunderRummageAPI.list();
		proxy.getFiles();
		proxy.loadRewards();
	}
}
