/*
 * Tracks a walk in stages through the stack's mapInfo tags. The first activation, while
 * activatedOnce is false, calls generateLocation. After that, each activation compares the
 * player's floored u and w with the stored currentX and currentZ. It calls generateLocation
 * again while they match and steps is below stages; once they match at the last stage it sets
 * "generate", which shouldGenerateChest reports. playerActivateString turns the offset from
 * prevX, prevZ to currentX, currentZ into a paces direction, and once the chest exists reports
 * its location.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.ls;
import unnamed.uf;
import unnamed.ye;

public class MapTypePaces implements IMapType
{
	@Override
	public int getWeight(int difficulty)
	{
		// ^ binds looser than + and -, so this is (2 - difficulty + difficulty) ^ 3, which is
		// 2 ^ 3 = 1 for any difficulty.
		return 2 - difficulty + difficulty ^ 3;
	}
	
	@Override
	public String getName()
	{
		return "Paces";
	}

	@Override
	public boolean hasDisplayString(ye stack)
	{
		return true;
	}

	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		// Whether prevX is present alone decides whether both start coordinates are shown.
		if (TaggingUtility.hasTag(stack, "mapInfo", "prevX"))
		{
			int startx = TaggingUtility.getInt(stack, "mapInfo", "prevX");
			int startz = TaggingUtility.getInt(stack, "mapInfo", "prevZ");
			ret.add(String.format("Start Point: (%d, %d)", startx, startz));
		}
		else
		{
			ret.add("Start Point: (?, ?)");
		}
	
		return ret;
	}

	@Override
	public boolean shouldGenerateChest(ye stack, abw world, uf player)
	{
		return TaggingUtility.getBoolean(stack, "mapInfo", "generate");
	}
	
	@Override
	public void onMapActivate(ye stack, abw world, uf player)
	{
		if (!TaggingUtility.getBoolean(stack, "mapInfo", "activatedOnce"))
		{
			generateLocation(stack, world);
		}
		else
		{
			int steps = TaggingUtility.getInt(stack, "mapInfo", "steps");
			int x = TaggingUtility.getInt(stack, "mapInfo", "currentX");
			int z = TaggingUtility.getInt(stack, "mapInfo", "currentZ");
			// ls.c floors, so -0.5 becomes -1, and checkPlayer then needs exact equality on both
			// axes.
			int px = ls.c(player.u);
			int pz = ls.c(player.w);
			
			// Arriving once steps has reached stages sets generate instead of advancing; standing
			// anywhere other than the target does nothing.
			if (checkPlayer(x, z, px, pz) && steps < TaggingUtility.getInt(stack, "mapInfo", "stages"))
			{
				generateLocation(stack, world);
			}
			else if (checkPlayer(x, z, px, pz))
			{
				TaggingUtility.setBoolean(stack, "mapInfo", "generate", true);
			}
		}
	}
	
	private boolean checkPlayer(int x, int z, int px, int pz)
	{
		return x == px && z == pz;
	}
	
	/**
	 * Starts the next leg where the last one ended, or at the map's origin on the first call, and
	 * picks a target up to 10 paces per difficulty level away on each axis. The Random is seeded
	 * from the stack's tags, so client and server pick the same target.
	 */
	private void generateLocation(ye stack, abw world)
	{
		boolean first = !TaggingUtility.getBoolean(stack, "mapInfo", "activatedOnce");
		int startX = TaggingUtility.getInt(stack, "mapInfo", first ? "xCoord" : "currentX");
		int startZ = TaggingUtility.getInt(stack, "mapInfo", first ? "zCoord" : "currentZ");
		int steps = TaggingUtility.getInt(stack, "mapInfo", "steps");
		int range = 10 * (TaggingUtility.getInt(stack, "mapInfo", "difficulty") + 1);
		Random rand = new Random(((long) startX << 32) ^ startZ ^ steps);
		
		TaggingUtility.setInt(stack, "mapInfo", "prevX", startX);
		TaggingUtility.setInt(stack, "mapInfo", "prevZ", startZ);
		TaggingUtility.setInt(stack, "mapInfo", "currentX", startX + rand.nextInt(2 * range + 1) - range);
		TaggingUtility.setInt(stack, "mapInfo", "currentZ", startZ + rand.nextInt(2 * range + 1) - range);
		TaggingUtility.setInt(stack, "mapInfo", "steps", steps + 1);
		TaggingUtility.setBoolean(stack, "mapInfo", "activatedOnce", true);
	}
	
	@Override
	public String playerActivateString(ye stack, abw world, uf player)
	{
		// Once the chest exists, the map reports where it was placed instead of the last leg.
		if (TaggingUtility.getInt(stack, "mapInfo", "steps") > 0 && !TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords"))
		{
			int startx = TaggingUtility.getInt(stack, "mapInfo", "prevX");
			int startz = TaggingUtility.getInt(stack, "mapInfo", "prevZ");
			int targetX = TaggingUtility.getInt(stack, "mapInfo", "currentX");
			int targetZ = TaggingUtility.getInt(stack, "mapInfo", "currentZ");
			int dx = targetX - startx;
			int dz = targetZ - startz;
			// Positive x reads as East and negative z as North. A zero delta is left out; for
			// example, prev (0, 0) to current (3, -5) gives "Walk 5 paces North and 3 paces East
			// from the starting point".
			String dirX = dx > 0 ? "East" : (dx < 0 ? "West" : "");
			String dirZ = dz < 0 ? "North" : (dz > 0 ? "South" : "");
			String retZ = !dirZ.equals("") ? String.format("%d paces %s", Math.abs(dz), dirZ) : null;
			String retX = !dirX.equals("") ? String.format("%d paces %s", Math.abs(dx), dirX) : null;
			
			String ret = "Walk ";
			// Z comes first when both are present; if both deltas are zero, retX is null and the
			// concatenation writes the text null.
			ret += retZ != null ? (retX != null ? retZ + " and " + retX : retZ) : retX;
			ret += " from the starting point";
			
			return ret;
		}
		else
		{
			int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
			int y = TaggingUtility.getInt(stack, "mapInfo", "yActual");
			int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
			return String.format("The map leads to (%d, %d, %d)", x, y, z);
		}
	}
}
