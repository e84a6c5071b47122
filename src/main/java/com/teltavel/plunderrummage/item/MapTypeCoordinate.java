/*
 * IMapType for fixed-coordinate maps: it shows the stored xSearch/ySearch/zSearch and reports them
 * when activated. Activation changes nothing. The weight is 10 for every difficulty.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.IMapType;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

public class MapTypeCoordinate implements IMapType {
	
	@Override
	public boolean hasDisplayString(ye stack) 
	{
		return true;
	}
	
	@Override
	public List<String> getDisplayStrings(ye stack, uf player) 
	{	
		List<String> ret = new ArrayList<String>();
		
		// The region line shows the stored values only once generateCoords is set; before that all
		// three are shown as "?".
		if (TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords")) 
		{			
			int x = TaggingUtility.getInt(stack, "mapInfo", "xSearch");
			int y = TaggingUtility.getInt(stack, "mapInfo", "ySearch");
			int z = TaggingUtility.getInt(stack, "mapInfo", "zSearch");
			
			ret.add(String.format("Region: (%d, %d, %d)", x, y, z));
		}
		else
		{
			ret.add("Region: (?, ?, ?)");
		}
		
		return ret;
	}
	
	@Override
	public int getWeight(int difficulty) 
	{
		return 10;
	}

	@Override
	public boolean shouldGenerateChest(ye stack, abw world, uf player) 
	{
		return true;
	}

	@Override
	public void onMapActivate(ye stack, abw world, uf player) 
	{

	}

	@Override
	public String playerActivateString(ye stack, abw world, uf player) 
	{
		// The three values are read without the generateCoords check made in getDisplayStrings.
		int x = TaggingUtility.getInt(stack, "mapInfo", "xSearch");
		int y = TaggingUtility.getInt(stack, "mapInfo", "ySearch");
		int z = TaggingUtility.getInt(stack, "mapInfo", "zSearch");

		return String.format("The map leads to (%d, %d, %d)", x, y, z);
	}

	@Override
	public String getName() 
	{
		return "Coordinate";
	}

}
