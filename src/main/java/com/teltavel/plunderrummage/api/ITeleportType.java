/*
 * Declares the data keys and callbacks for one kind of teleport scroll. PlunderRummageAPI
 * registers implementations by getName, falls back to the type named "Classic" for empty or
 * unknown names, and asks every registered type for getWeight(stages) when a random type is drawn.
 * The callbacks cover setting a temporary location, post-processing a generated scroll, showing
 * its text, the teleport itself and arrival, plus canBeOverwritten, which lets a type keep its
 * coordinates from being replaced by maps.
 */
package com.teltavel.plunderrummage.api;

import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

/**
 * Implement this to create your own way to take the player where he should go.
 */
public interface ITeleportType
{
	/**
	 * The teleportInfo entry that will receive loaded displays and create all relevant tags.
	 */
	public static final String scrollInfo = "scrollInfo";
	/**
	 * The x, y, and z coordinates of a teleport destination.
	 */
	public static final String teleportX = "xCoord";
	/**
	 * teleportX, teleportY and teleportZ use the same strings as IMapType's originX, originY and
	 * originZ, so changing one string here breaks that match; hasCoords and teleportType are
	 * separate keys.
	 */
	public static final String teleportY = "yCoord";
	public static final String teleportZ = "zCoord";
	/**
	 * The boolean tag used to determine whether a teleport location is ready to use.
	 */
	public static final String hasCoords = "hasCoords";
	/**
	 * The type of teleport held by a specific scroll. Must not be included in returned tag structure.
	 */
	public static final String teleportType = "teleportType";
	
	/**
	 * Returns the spawn weight for this teleport type. Higher values make it more common. You should display the teleport scroll's type in a string or something.
	 * @param difficulty Increases here are additive with enchantments on the teleport scroll.
	 */
	public int getWeight(int difficulty);
	
	/**
	 * Each teleport type needs a unique name.
	 */
	public String getName();
	
	/**
	 * Fires off when a scroll is set up temporarily at the player's coordinates. Only runs once, does NOT get fired by enchantments.
	 */
	public void onSetTeleport(ye stack, abw worldObj, uf player);
	
	/**
	 * If this teleport type adds new information (and it should), return true.
	 */
	public boolean hasDisplayString(ye stack, uf player);
	
	/**
	 * When the player right clicks with a teleport scroll. Not guaranteed to have a teleport nor even coordinates.
	 * @param player Make SURE to always check for null!
	 */
	@Deprecated
	public void onPlayerTeleport(ye stack, abw worldObj, uf player);
	
	/**
	 * Fires when the player arrives at a new chunk after teleporting with a teleport scroll, not guaranteed that information is present.
	 * @param player The player who has just teleported.
	 */
	public void onPlayerArrived(ye stack, abw worldObj, uf player);
	
	/**
	 * Displays strings for any given scroll using this teleport type. Return as many or few lines as necessary, but let it get shortened if possible.
	 * @param player The player holding the scroll. Always make sure player isn't null!
	 */
	public List<String> getDisplayStrings(ye stack, uf player);
	
	/**
	 * Perform post-processing here. The scrollInfo itself will still be modified elsewhere.
	 */
	public void onScrollGenerated(ye stack, int difficulty);
	
	/**
	 * Whether other maps should be able to change the coordinates of this scroll. Be thorough in not changing permanent locations, but temp ones are usually okay.
	 * @param player The player setting a new location on this scroll.
	 */
	public boolean canBeOverwritten(ye stack, abw worldObj, uf player);
}
