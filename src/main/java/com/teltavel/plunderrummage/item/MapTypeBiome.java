/*
 * IMapType that, on activation, records the y string of the acq that world.a returns for the
 * stored xActual/zActual, and sets shouldGenerate. playerActivateString measures the horizontal
 * gap between player.u/w and that target. It returns either a success line or a compass hint
 * naming the recorded biome string.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapType;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.acq;
import unnamed.uf;
import unnamed.ye;

public class MapTypeBiome implements IMapType {
	
	@Override 
	public boolean hasDisplayString(ye stack)
	{
		return true;
	}
	
	@Override 
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		
		String name = TaggingUtility.getString(stack, "mapInfo", "biome");
		// An empty stored name, as before activation, is shown as Unknown.
		ret.add("Biome: " + ("".equals(name)? "Unknown" : name));
		
		return ret;
	}
	
	@Override
	public int getWeight(int difficulty) 
	{
		// XOR, not a power: difficulty 0 gives 7, 1 gives 6, and 2 gives 5.
		return difficulty ^ 7;
	}

	@Override
	public boolean shouldGenerateChest(ye stack, abw world, uf player) 
	{
		return true;
	}

	@Override
	public void onMapActivate(ye stack, abw world, uf player) 
	{
		int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
		int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
				
		acq biome = world.a(x, z);
		
		String name = biome.y;
		
		TaggingUtility.setString(stack, "mapInfo", "biome", name);
		TaggingUtility.setBoolean(stack, "mapInfo", "shouldGenerate", true);
	}

	@Override
	public String playerActivateString(ye stack, abw world, uf player) 
	{
		int x = TaggingUtility.getInt(stack, "mapInfo", "xActual");
		int z = TaggingUtility.getInt(stack, "mapInfo", "zActual");
		
		String name = TaggingUtility.getString(stack, "mapInfo", "biome");
		
		// The differences are player minus target, so a positive difx means the target is to the
		// West and a positive difz means it is to the North.
		int difx = (int) player.u - x;
		int difz = (int) player.w - z;
		
		String dir = "";
		
		int difficulty = TaggingUtility.getInt(stack, "mapInfo", "difficulty");
		
		// The tolerance grows with stored difficulty: 15 for 0, 30 for 1, and 45 for any other
		// value.
		int range = difficulty == 0? 15: (difficulty == 1? 30: 45);
		
		// The distance is truncated, so 15.9 counts as 15 and still matches at difficulty 0.
		int distance = (int) Math.sqrt(Math.pow(difx,2) + Math.pow(difz,2));
		
		if (distance <= range) { return "This looks like the area!"; }
		
		// When the z gap is within tolerance, only East or West is named: difx 100 with difz 10 at
		// difficulty 0 gives "West".
		if (Math.abs(difz) <= range)
		{
			if (difx < 0) { dir = "East"; }
			else if (difx > 0) { dir = "West"; } 
		}
		else if (Math.abs(difx) <= range)
		{
			if (difz > 0) { dir = "North"; }
			else if (difz < 0) { dir = "South"; } 
		}
		else
		{
			// When both gaps exceed the tolerance, the words combine: difz 50 and difx -50 give
			// "Northeast".
			if (difz > 0) { dir = "North"; }
			else if (difz < 0) { dir = "South"; } 
			
			if (difx < 0) { dir += "east"; }
			else if (difx > 0) { dir += "west"; } 
		}
				
		return "Search in the area in the " + name + " to the " + dir + ".";
	}

	@Override
	public String getName() 
	{
		return "Biome";
	}

}
