/*
 * Static registry shared by the mod and add-ons: chest spawners, map types, teleport types,
 * map-dropping entity ids, per-item reward and uncraft modifiers, and reward listers all live in
 * static collections filled by register methods and read by getters. Named types are keyed by
 * getName, the first registration wins, and lookups of unknown names fall back to a default name.
 * Random picks build a fresh list of WeightedType entries from every registered type on each call.
 * The add*Reward methods reach ChestLogic only by reflection at call time, and catch any exception
 * after printing a line.
 */
package com.teltavel.plunderrummage.api;

import cpw.mods.fml.common.FMLCommonHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.atv;
import unnamed.mi;
import unnamed.mj;
import unnamed.yc;
import unnamed.ye;

public class PlunderRummageAPI
{
	/**
	 * Kept private, but getSpawners hands out this same set, so changes made through it affect the
	 * registry.
	 */
	private static Set<IChestSpawner> chestSpawners = new HashSet<IChestSpawner>();
	
	/**
	 * Public, so a direct put here skips registerMapType's null and duplicate-name checks;
	 * teleportTypes below works the same way.
	 */
	public static HashMap<String, IMapType> mapTypes = new HashMap<String, IMapType>();
	
	public static HashMap<String, ITeleportType> teleportTypes = new HashMap<String, ITeleportType>();
	
	private static Set<Integer> mapDroppers = new HashSet<Integer>();
	
	/**
	 * Each item keeps the first non-null modifier registered for it, because registration only
	 * adds when get returns null.
	 */
	private static HashMap<yc, ISpecialReward> modifiedVanillaRewards = new HashMap<yc, ISpecialReward>();
	
	private static HashMap<yc, IUncraftable> modifiedUncraftableItems = new HashMap<yc, IUncraftable>();
	
	public static Set<RewardLister> rewardListers = new HashSet<RewardLister>();
	
	/**
	 * HashSet iteration has no fixed order, so listers run in no particular sequence and must not
	 * rely on each other.
	 */
	public static final void list()
	{
		for (RewardLister lister : rewardListers)
			lister.list();
	}
	
	public static String getModDirectory()
	{
        // Client paths hang off the x field of atv.w(); the server uses a path relative to the
        // working directory, and any other side gets an empty string.
        switch (FMLCommonHandler.instance().getEffectiveSide())
        {
            case CLIENT: return atv.w().x + "/PlunderRummage";
            case SERVER: return "./PlunderRummage";
            default: return "";
        }
    }
	
	/**
	 * Registers an item for modification when it is created as a reward.
	 * @param modifier The ISpecialReward that will modify the item.
	 */
	public static void registerRewardModifier(int id, ISpecialReward modifier)
	{
    	// An id outside yc.g throws ArrayIndexOutOfBoundsException; an empty slot or an already
    	// modified item is ignored without notice.
    	yc item = yc.g[id];
    	if (item != null && modifiedVanillaRewards.get(item) == null)
    		modifiedVanillaRewards.put(item, modifier);
    }
	
	public static void registerUncraftableModifier(int id, IUncraftable modifier)
	{
		yc item = yc.g[id];
		if (item != null && modifiedUncraftableItems.get(item) == null)
			modifiedUncraftableItems.put(item, modifier);
	}
	
	public static ISpecialReward getModifier(ye itemstack)
	{
    	// The key is itemstack.b(), so a stack matches only when that value equals the yc entry
    	// stored at registration; unmatched stacks give null.
    	return modifiedVanillaRewards.get(itemstack.b());
    }
	
	public static IUncraftable getUncraftable(ye itemstack)
	{
		return modifiedUncraftableItems.get(itemstack.b());
	}
    
    public static boolean itemHasModifier(ye itemstack)
    {
    	return modifiedVanillaRewards.get(itemstack.b()) != null;
    }
    
    public static boolean itemIsUncraftableModified(ye itemstack)
    {
    	return modifiedUncraftableItems.get(itemstack.b()) != null;
    }
    
    /**
     * Easy way to add your own reward lister. List rewards with the methods.
     */
    public static void registerRewardLister(RewardLister lister)
    {
    	rewardListers.add(lister);
    }
	
	/**
	 * Register a mob so that it drops Treasure Maps.
	 */
	public static void registerMapDropper(int entityID)
	{
		if (!mapDroppers.contains(entityID))
			mapDroppers.add(entityID);
	}
	
	/**
	 * Returns the live set, not a copy.
	 */
	public static Set<Integer> getMapDroppers()
	{
		return mapDroppers;
	}
	
	/**
	 * Register a TreasureChest spawner for map-reading.
	 */
	public static void registerChestSpawner(IChestSpawner spawner)
	{
		chestSpawners.add(spawner);
	}
	
	public static Set<IChestSpawner> getSpawners()
	{
		return chestSpawners;
	}
	
	/**
	 * Registers a new map type to the treasure map system. Will not register if a map type by the same name already exists.
	 * @return Returns true if the map was registered, or false if the name already existed.
	 */
	public static boolean registerMapType(IMapType map)
	{
		// getName is called twice, so it must return the same string each time; a null map returns
		// false just like a taken name.
		if (map != null && mapTypes.get(map.getName()) == null)
		{
			mapTypes.put(map.getName(), map);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the registered map type with the given name, or the "Coordinate" map type if the name is empty or not registered.
	 */
	public static IMapType getMapType(String name)
	{
		// If "Coordinate" itself was never registered, this returns null.
		if (name == "" || mapTypes.get(name) == null)
			name = "Coordinate";
		return mapTypes.get(name);
	}
	
	/**
	 * Registers a new teleport type. Will not register if a teleport type by the same name already exists.
	 * @return Returns true if the teleport type was registered, or false if the name already existed.
	 */
	public static boolean registerTeleportType(ITeleportType teleport)
	{
		if (teleport != null && teleportTypes.get(teleport.getName()) == null)
		{
			teleportTypes.put(teleport.getName(), teleport);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the registered teleport type with the given name, or the "Classic" teleport type if the name is empty or not registered.
	 */
	public static ITeleportType getTeleportType(String name)
	{
		if (name == "" || teleportTypes.get(name) == null)
			name = "Classic";
		return teleportTypes.get(name);
	}
	
	/**
	 * @return Returns the IMapType name of a weighted random type.
	 */
	public static String getRandomMapType(Random rand, int stages)
	{
		// Every registered type is listed with the weight from getWeight(stages), zero or negative
		// values included, and the list goes to mi.a; the name of the entry it returns is the
		// result.
		List<WeightedType> list = new ArrayList<WeightedType>();
		for (IMapType map : mapTypes.values())
		{
			list.add(new WeightedType(map.getWeight(stages), map.getName()));
		}
		WeightedType ret = (WeightedType) mi.a(rand, list);
		return ret.type;
	}
	
	/**
	 * @return Returns the ITeleportType name of a weighted random type.
	 */
	public static String getRandomTeleportType(Random rand, int stages)
	{
		// Same steps as getRandomMapType, over teleportTypes.
		List<WeightedType> list = new ArrayList<WeightedType>();
		for (ITeleportType teleport : teleportTypes.values())
		{
			list.add(new WeightedType(teleport.getWeight(stages), teleport.getName()));
		}
		WeightedType ret = (WeightedType) mi.a(rand, list);
		return ret.type;
	}
	
	/**
	 * Adds an item to the hard tier or reward list.
	 * @param toAdd The itemstack to add.
	 * @param min The minimum amount of this item to add.
	 * @param max The maximum amount, should be higher than min or may crash.
	 * @param weight The weight >0 used in weighted randomness
	 */
	@SuppressWarnings("rawtypes")
	public static void addHardReward(ye toAdd, int min, int max, int weight)
	{
		try
		{
			// ChestLogic is looked up by name and its static addHardReward invoked with a null
			// target; any exception, from a missing class to one thrown inside the method and
			// wrapped by invoke, is caught and only printed, so callers cannot tell it failed.
			Class chestLogicClass = Class.forName("com.teltavel.plunderrummage.ChestLogic");
			Method hardMethod = chestLogicClass.getDeclaredMethod("addHardReward", ye.class, int.class, int.class, int.class);
			hardMethod.invoke(null, toAdd, min, max, weight);
		}
		catch (Exception e)
    	{
			System.out.println("Tried adding a hard reward, but something went wrong!");
    	}
	}
	
	/**
	 * Adds an item to the medium tier or reward list.
	 * @param toAdd The itemstack to add.
	 * @param min The minimum amount of this item to add.
	 * @param max The maximum amount, should be higher than min or may crash.
	 * @param weight The weight >0 used in weighted randomness
	 */
	@SuppressWarnings("rawtypes")
	public static void addMediumReward(ye toAdd, int min, int max, int weight)
	{
		try
		{
			// Same reflective call as addHardReward, aimed at addMediumReward.
			Class chestLogicClass = Class.forName("com.teltavel.plunderrummage.ChestLogic");
			Method mediumMethod = chestLogicClass.getDeclaredMethod("addMediumReward", ye.class, int.class, int.class, int.class);
			mediumMethod.invoke(null, toAdd, min, max, weight);
		}
		catch (Exception e)
    	{
			System.out.println("Tried adding a medium reward, but something went wrong!");
    	}
	}
	
	/**
	 * Adds an item to the easy tier or reward list.
	 * @param toAdd The itemstack to add.
	 * @param min The minimum amount of this item to add.
	 * @param max The maximum amount, should be higher than min or may crash.
	 * @param weight The weight >0 used in weighted randomness
	 */
	@SuppressWarnings("rawtypes")
	public static void addEasyReward(ye toAdd, int min, int max, int weight)
	{
		try
		{
			// Same reflective call as addHardReward, aimed at addEasyReward.
			Class chestLogicClass = Class.forName("com.teltavel.plunderrummage.ChestLogic");
			Method easyMethod = chestLogicClass.getDeclaredMethod("addEasyReward", ye.class, int.class, int.class, int.class);
			easyMethod.invoke(null, toAdd, min, max, weight);
		}
		catch (Exception e)
    	{
			System.out.println("Tried adding an easy reward, but something went wrong!");
    	}
	}
	
	/**
	 * Pairs a type name with the int passed to mj's constructor so the name can be read back from
	 * what mi.a returns; the outer class reads the private type field directly, which Java allows
	 * for nested classes.
	 */
	private static class WeightedType extends mj
    {
    	private String type;
    	
    	public WeightedType(int weight, String type)
    	{
    		super(weight);
    		this.type = type;
    	}
    	
    	/**
    	 * Leaves type null, so an entry built this way yields a null name if chosen.
    	 */
    	public WeightedType(int weight)
    	{
    		super(weight);
    	}
    }
	
	public static class ResourceType
	{
		public int blockID;
		public int blockMeta;
		public int weight;
		
		public ResourceType(int blockID, int blockMeta, int weight)
		{
			this.blockID = blockID;
			this.blockMeta = blockMeta;
			this.weight = weight;
		}
	}
	
	public static class ResourceTypeCrop extends ResourceType
	{
		public int growID;
		public int growMeta;
		public boolean requiresWater;
		
		public ResourceTypeCrop(int blockID, int blockMeta, int weight, int growID, int growMeta, boolean requiresWater)
		{
			super(blockID, blockMeta, weight);
			this.growID = growID;
			this.growMeta = growMeta;
			this.requiresWater = requiresWater;
		}
	}
}
