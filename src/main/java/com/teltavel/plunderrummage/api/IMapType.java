/*
 * Declares the string keys under which map data is stored and the callbacks a map type supplies.
 * PlunderRummageAPI registers implementations by getName, falls back to the type named
 * "Coordinate" for empty or unknown names, and asks every registered type for getWeight(stages)
 * when drawing a random type. The display, chest and activation callbacks all receive the stack,
 * and the last three of them also the world and the map's data object.
 */
package com.teltavel.plunderrummage.api;

import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

/**
 * implement this to create your own map type.
 */
public interface IMapType 
{
	/**
	 * This tag will be searched for in map itemstack data. Change it for other map types.
	 */
	public static final String mapInfo = "mapInfo";
	/**
	 * At what point in generation this map was from, 1-3. May be the same on separate maps, don't worry about that.
	 */
	public static final String difficulty = "difficulty";
	/**
	 * If this tag is false, then no inventory will be generated. You should have it set to true after reading the map.
	 */
	public static final String hasChestGenerated = "generateCoords";
	/**
	 * Converted from difficulty, lets you differentiate between easy, medium, and hard. 0-10
	 */
	public static final String stages = "stages";
	/**
	 * The x, y, and z coordinates to center a search around, or possibly something else.
	 */
	public static final String searchX = "xSearch";
	/**
	 * As with hasChestGenerated, whose stored key is "generateCoords", key strings differ from the
	 * constant names: searchY is stored as "ySearch", so code reading raw data must use the string
	 * values.
	 */
	public static final String searchY = "ySearch";
	public static final String searchZ = "zSearch";
	/**
	 * The x, y, and z coordinates from which an amount of error will be based.
	 */
	public static final String originX = "xCoord";
	/**
	 * These strings are identical to ITeleportType's teleportX, teleportY and teleportZ, so on one
	 * data object the two sets of constants name the same entries; changing either string breaks
	 * that match.
	 */
	public static final String originY = "yCoord";
	public static final String originZ = "zCoord";
	/**
	 * The x, y, and z coordinates to modify with error. Should be equal to xCoord when generating.
	 */
	public static final String actualX = "xActual";
	/**
	 * Each actual key pairs with the origin key of the same axis, e.g. "xActual" with "xCoord".
	 */
	public static final String actualY = "yActual";
	public static final String actualZ = "zActual";
	/**
	 * The mapType that will be present when this mapType is generated.
	 */
	public static final String mapType = "mapType";
	
	/**
	 * Returns the spawn weight of this mapType. Higher values make a type appear more often, negative values make it not appear.
	 * @param difficulty Minimum value of 12 for dropped maps, so set a weight higher than 0 to prevent your map from spawning on mobs.
	 * The minimum possible value here is 3 and the max is 10, though actual randomly created maps will always have 4-7.
	 */
	public int getWeight(int difficulty);
	
	/**
	 * Returns the name of the mapType. Needs to be unique or it won't register.
	 */
	public String getName();
	
	/**
	 * Return true when this type needs a string.
	 */
	public boolean hasDisplayString(ye stack);
	
	/**
	 * Returns strings to populate the map with. Use only the map tag for carrying over previous data (since mapTypes might have changed).
	 * @param player The player holding the map.
	 */
	public List<String> getDisplayStrings(ye stack, uf player);
	
	/**
	 * Controls whether a chest will spawn at the end of this mapType.
	 * @return True to spawn a chest, false otherwise.
	 */
	public boolean shouldGenerateChest(ye stack, abw worldObj, uf player);
	
	/**
	 * Don't forget to modify renderself as well!!
	 * Runs an effect when a map of this type should be activated. Should ALWAYS make sure player is present.
	 */
	public void onMapActivate(ye stack, abw worldObj, uf player);
	
	/**
	 * Displays a message to the Player when he activates a map of this type. Don't just set player message.
	 * Its mostly good for informing the player that a map is ready.
	 */
	public String playerActivateString(ye stack, abw worldObj, uf player);
}
