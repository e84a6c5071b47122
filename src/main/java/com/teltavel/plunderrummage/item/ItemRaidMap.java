/*
 * Handles a map stack whose "mapInfo" tags hold an origin, written by setAttributes, and a search
 * region that is shown once the generateCoords flag is set. While the flag is false, using the map
 * on the server runs a DungeonGenerator for that stack. Once the flag is true, using it on the
 * client only reports the stored region.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.dungeons.DungeonGenerator;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemRaidMap extends yc
{
	public ItemRaidMap(int id)
	{
		super(id);
		d(1);
		d("plunderrummage:treasureMap");
	}
	
	@SideOnly(Side.CLIENT)
	public void a(ye stack, uf player, List list, boolean advanced)
	{
		// The origin is always listed, from the values setAttributes stored.
		int x1 = TaggingUtility.getInt(stack, "mapInfo", "xCoord");
		int y1 = TaggingUtility.getInt(stack, "mapInfo", "yCoord");
		int z1 = TaggingUtility.getInt(stack, "mapInfo", "zCoord");
		list.add(String.format("Origin: (%d, %d, %d)", x1, y1, z1));
		
		int x2 = TaggingUtility.getInt(stack, "mapInfo", "xSearch");
		int y2 = TaggingUtility.getInt(stack, "mapInfo", "ySearch");
		int z2 = TaggingUtility.getInt(stack, "mapInfo", "zSearch");
		
		// Until generateCoords is set, the region shows as question marks, even if xSearch and the
		// others hold values.
		if (!TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords"))
			list.add("Region: (?, ?, ?)");
		
		else
			list.add(String.format("Region: (%d, %d, %d)", x2, y2, z2));
	}
	
	// Only works in dimension 0: generates the dungeon on first use, then shows its location
	@Override
	public ye a(ye stack, abw world, uf player)
    {
		if (player.ar == 0)
		{
			if (!TaggingUtility.getBoolean(stack, "mapInfo", "generateCoords"))
			{
				// Generation runs only on the server side, and runs again on every use while
				// generateCoords stays false.
				if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				{
					new DungeonGenerator(world, player, stack).generate();
				}
			}
				
			else
			{
				// Chat messages are sent only from the client side.
				if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				{
					int x = TaggingUtility.getInt(stack, "mapInfo", "xSearch");
			        int y = TaggingUtility.getInt(stack, "mapInfo", "ySearch");
			        int z = TaggingUtility.getInt(stack, "mapInfo", "zSearch");
			        player.a(String.format("The map leads to (%d, %d, %d)", x, y, z));
				}
			}
		}
		
		else
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				player.a("Why would anyone hide treasure here...?");
		}
		
        // The stack is returned as it came, so using the map never consumes or replaces it.
        return stack;
    }
	
	@Override
	public boolean hasEffect(ye stack, int pass)
    {
        // Glint on every pass, whatever the tags hold.
        return true;
    }
	
	public void setAttributes(ye stack, int x, int y, int z)
	{
		// Only the origin tags are written; the region and generateCoords are left untouched.
		TaggingUtility.setInt(stack, "mapInfo", "xCoord", x);
		TaggingUtility.setInt(stack, "mapInfo", "yCoord", y);
		TaggingUtility.setInt(stack, "mapInfo", "zCoord", z);
	}
}
