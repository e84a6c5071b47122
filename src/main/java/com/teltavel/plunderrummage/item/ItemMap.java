/*
 * Implements a treasure map whose "mapInfo" tag holds origin coordinates, difficulty, stage count
 * and a map type name. On use, the name is resolved to an IMapType through PlunderRummageAPI.
 * Depending on the type and a "generateCoords" flag, the map either asks ChestLogic to build a
 * search region or lets the type handle activation and report a message. The creative listing
 * creates one stack per difficulty and registered map type through setAttributes.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.ChestLogic;
import com.teltavel.plunderrummage.api.IMapType;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class ItemMap extends yc
{
	public ItemMap(final int id)
	{		
		super(id);
		this.d(1);
		this.d("plunderrummage:treasureMap");
		this.a(ww.l);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void a(ye stack, uf player, List list, boolean advanced)
	{
		int difficulty = TaggingUtility.getInt(stack, "mapInfo", "difficulty");
		int x1 = TaggingUtility.getInt(stack, "mapInfo", "xCoord");
		int y1 = TaggingUtility.getInt(stack, "mapInfo", "yCoord");
		int z1 = TaggingUtility.getInt(stack, "mapInfo", "zCoord");
		int stages = TaggingUtility.getInt(stack, "mapInfo", "stages");
		
		// 0 shows Easy, 1 Medium, and any other value Hard.
		list.add("Difficulty: " + (difficulty == 0 ? "Easy" : difficulty == 1 ? "Medium" : "Hard"));
		list.add("Stages: " + stages);
		list.add(String.format("Origin: (%d, %d, %d)", x1, y1, z1));
		
		IMapType type = PlunderRummageAPI.getMapType(TaggingUtility.getString(stack, "mapInfo", "mapType"));
		
		// Extra lines come from the map type only when it says it has them.
		if (type.hasDisplayString(stack))
		{
			List<String> displayString = PlunderRummageAPI.getMapType(TaggingUtility.getString(stack, "mapInfo", "mapType")).getDisplayStrings(stack, player);
			list.addAll(displayString);
		}
	}
	
	@Override
	public ye a(ye stack, abw world, uf player)
	{
		// Use does anything only when player.ar is 0; otherwise the client shows a refusal.
		if (player.ar == 0)
		{
			IMapType type = PlunderRummageAPI.getMapType(TaggingUtility.getString(stack, "mapInfo", "mapType"));
			
			// A search region is built only when the type wants a chest and "generateCoords" is
			// still false; every other case goes to onMapActivate.
			if (type.shouldGenerateChest(stack, world, player) && !TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords"))
			{
				ChestLogic.generateSearchRegion(stack, world);
			}
			else
			{
				type.onMapActivate(stack, world, player);
				
				if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				{
					player.a(type.playerActivateString(stack, world, player));
				}
			}
		}
		else
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				player.a("Why would anyone hide treasure here...?");
			}
		}
		
		return stack;
	}
	
	@Override
    public void a(int id, ww tab, List list)
    {
    	// Three difficulties times each map type. Stages are 1 for easy, 3 to 6 for medium
    	// (nextInt(4) gives 0 to 3), and 5 to 10 for hard.
    	for (int d = 0; d < 3; ++d)
    	{
    		for (int type = 0; type < PlunderRummageAPI.mapTypes.size(); ++type)
    		{
    			ye stack = new ye(this);
    			
    			Random rand = new Random();
    			
    			int stages = (d == 0 ? 1 : (d == 1 ? 3 + rand.nextInt(4) : 5 + rand.nextInt(6)));
    			List<String> names = new ArrayList<String>();
    			names.addAll(PlunderRummageAPI.mapTypes.keySet());
    			// Sorting fixes the order of names, so index type picks the same map type on every
    			// pass.
    			Collections.sort(names);
    			String mapType = names.get(type);
    			// Every listed map gets origin (0, 64, 0).
    			this.setAttributes(stack, 0, 64, 0, d, stages, mapType);
    			
    			list.add(stack);
    		}
    	}
    }
	
	/**
	 * Overwrites all six "mapInfo" entries; "generateCoords" is left untouched.
	 */
	public void setAttributes(ye stack, int x, int y, int z, int difficulty, int stages, String mapType)
	{
		TaggingUtility.setInt(stack, "mapInfo", "xCoord", x);
		TaggingUtility.setInt(stack, "mapInfo", "yCoord", y);
		TaggingUtility.setInt(stack, "mapInfo", "zCoord", z);
		TaggingUtility.setInt(stack, "mapInfo", "difficulty", difficulty);
		TaggingUtility.setInt(stack, "mapInfo", "stages", stages);
		TaggingUtility.setString(stack, "mapInfo", "mapType", mapType);
	}
}
