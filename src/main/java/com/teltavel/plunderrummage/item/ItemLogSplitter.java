/*
 * Implements an axe-type tool that builds a "chargeLevel" in the stack's "itemInfo" tag while use
 * is held. The four-argument a converts hold time into charge, scaled by the level of enchantment
 * aau.r.z. When a block of aqz.O is broken with charge above 1, onBlockStartBreak removes matching
 * blocks in the column above it. It takes the column's cost through item.a and subtracts it from
 * the charge. A use while player.ah() is true drops the charge back to 1.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import unnamed.aau;
import unnamed.aaw;
import unnamed.abw;
import unnamed.aqz;
import unnamed.uf;
import unnamed.ya;
import unnamed.yd;
import unnamed.ye;
import unnamed.zj;

public class ItemLogSplitter extends ya
{
	public ItemLogSplitter(int id)
	{
		super(id, yd.e);
		this.d = 4.0F;
        this.e(512);
	}
	
	public boolean onBlockStartBreak(ye item, int xCoord, int yCoord, int zCoord, uf player)
    {
		abw world = player.q;
		
		int chargeLevel = TaggingUtility.getInt(item, "itemInfo", "chargeLevel");
		System.out.println(chargeLevel);
		
		// Charge 0 or 1 never triggers the column; the break proceeds as a single block.
		if (world.a(xCoord, yCoord, zCoord) == aqz.O.cF && chargeLevel > 1)
		{
			List<ItemLifeRipper.BlockPoint> points = new ArrayList<ItemLifeRipper.BlockPoint>();
			
			// Checks chargeLevel positions starting at the broken block and going up. Non-matching
			// gaps are skipped rather than ending the scan, e.g. charge 4 tests y to y+3.
			for (int i = 0; i < chargeLevel; ++i)
			{
				if (world.a(xCoord, yCoord + i, zCoord) == aqz.O.cF)
				{
					points.add(new ItemLifeRipper.BlockPoint(xCoord, yCoord + i, zCoord));
				}
			}
			
			// Refuses when k() plus the block count would reach l(); returning false leaves the
			// ordinary break to proceed.
			if (item.k() + points.size() >= item.l())
			{
				return false;
			}
			
			// A lone match is only the block already being broken, so it gets no special handling.
			if (points.size() > 1)
			{
				item.a(points.size(), player);
				
				for (ItemLifeRipper.BlockPoint point: points)
				{
					int blockID = world.a(point.x, point.y, point.z);
					aqz.O.c(world, point.x, point.y, point.z, world.h(point.x, point.y, point.z), 0);
					// The world.a call uses the clicked block's centre for every point, not the
					// point's own position.
					world.a(xCoord + 0.5F, yCoord + 0.5F, zCoord + 0.5F, aqz.s[blockID].cS.a(), (aqz.s[blockID].cS.c() + 1.0F) / 2.0F, aqz.s[blockID].cS.d() * 0.8F);
					world.i(point.x, point.y, point.z);
				}
				
				// Charge falls by the number of blocks, e.g. 5 with 3 logs leaves 2; returning
				// true stops the normal break.
				chargeLevel -= points.size();
				
				TaggingUtility.setInt(item, "itemInfo", "chargeLevel", chargeLevel);
				
				return true;
			}
		}
		
		return false;
    }
	
	@Override
	public float a(ye item, aqz block)
	{
		float eff = super.a(item, block);
		
		// Once k() reaches l(), the value is -1 instead of the superclass result.
		if (item.k() >= item.l())
		{
			return -1;
		}
		
		return eff;
	}
	
	@Override
	/**
     * returns the action that specifies what animation to play when the items is being used
     */
    public zj c_(ye stack)
    {
        return zj.e;
    }
	
    @Override
    /**
     * called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ye a(ye stack, abw world, uf player)
    {
    	int chargeLevel = TaggingUtility.getInt(stack, "itemInfo", "chargeLevel");
    	
    	// A charge of 1 or less always starts a use, even while player.ah() is true.
    	if (chargeLevel > 1 && player.ah())
    	{
    		TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", 1);
    		return stack;
    	}
    	
        player.a(stack, this.d_(stack));
        TaggingUtility.setBoolean(stack, "itemInfo", "inUse", true);
        return stack;
    }
    
    @Override
    public void a(ye stack, uf player, List list, boolean advanced)
    {
    	int chargeLevel = TaggingUtility.getInt(stack, "itemInfo", "chargeLevel");
    	// The tooltip shows at least 1, even when the stored charge is 0.
    	chargeLevel = chargeLevel > 1 ? chargeLevel : 1;
    	list.add("Charge: " + chargeLevel);
    }

    @Override
    public int d_(ye stack)
    {
        return 72000;
    }
    
    @Override
    public void a(ye stack, abw world, uf player, int useRemaining)
    {
        // Hold time is d_ (72000) minus the remaining count.
        int timeHeld = this.d_(stack) - useRemaining;
    	int chargeLevel = TaggingUtility.getInt(stack, "itemInfo", "chargeLevel");
        int efficiency = 1;
        
        // Efficiency is the enchantment level when present, otherwise 1.
        if (aaw.a(stack).containsKey(aau.r.z))
        {
        	efficiency = aaw.a(aau.r.z, stack);
        }
        
        int extra = 0;
        
        while (timeHeld > 0)
        {
        	// The step is 10 / efficiency, truncated, and extra is hold time divided by the step,
        	// rounded up. For example, 25 held with efficiency 1 gives 3; with efficiency 3 the
        	// step is 3, giving 9.
        	timeHeld -= (int)(10.0 / efficiency);
        	extra++;
        }
        
        // Adds to the stored charge, so repeated uses accumulate.
        chargeLevel += extra;
        
        TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", chargeLevel);
        
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
        	player.a("Charged up to " + chargeLevel + ".");
		}
    }
}
