/*
 * Runs a shield whose state lives in the stack's "itemInfo" tags: the flags charging, charged and
 * needsRecharged, plus a double range. Using the item steps it from idle to charging to charged
 * and back to idle. While charging, the per-tick method grows range by 0.05. While charged, it
 * draws particles, pushes nearby entities away and adds wear tied to range. When a charged shield
 * wears out, it is marked needsRecharged, and its range and charged state pass to the next usable
 * shield found by getNextShield.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;

import unnamed.abw;
import unnamed.nn;
import unnamed.oa;
import unnamed.ss;
import unnamed.uf;
import unnamed.uh;
import unnamed.yc;
import unnamed.ye;

public class ItemPulseShield extends yc
{
	public ItemPulseShield(int id)
	{
		super(id);
		e(2048);
		d(1);
		setNoRepair();
		d("plunderrummage:pulseShield");
	}
	
	// Cycles the shield: start charging, release the charge, or switch it off
	@Override
	public ye a(ye stack, abw world, uf player)
    {
		// A worn-out shield ignores use entirely; nothing in this class clears needsRecharged.
		if (TaggingUtility.getBoolean(stack, "itemInfo", "needsRecharged"))
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				player.a("The shield will need to be recharged somehow. . .");
			
			return stack;
		}
		
		// Checked before charged, so a press while charging fixes the current range as the charged
		// range.
		if (TaggingUtility.getBoolean(stack, "itemInfo", "charging"))
		{
			TaggingUtility.setBoolean(stack, "itemInfo", "charging", false);
			TaggingUtility.setBoolean(stack, "itemInfo", "charged", true);
			
			return stack;
		}
		
		else if (!TaggingUtility.getBoolean(stack, "itemInfo", "charged"))
		{
			// Starting a charge keeps whatever range is stored; range is only zeroed when a
			// charged shield is switched off.
			TaggingUtility.setBoolean(stack, "itemInfo", "charging", true);
			
			return stack;
		}
		
		else if (TaggingUtility.getBoolean(stack, "itemInfo", "charged"))
		{
			TaggingUtility.setBoolean(stack, "itemInfo", "charged", false);
			TaggingUtility.setDouble(stack, "itemInfo", "range", 0D);
			
			return stack;
		}
		
		return stack;
    }
	
	@Override
	public void a(ye stack, abw world, nn holder, int slot, boolean selected)
    {
        if (TaggingUtility.getBoolean(stack, "itemInfo", "charged"))
        {
        	double range = TaggingUtility.getDouble(stack, "itemInfo", "range");
        	
        	// Particles on a sphere of the current range around the holder
        	for (int i = 0; i < range * range; ++i)
        	{
        		double theta = world.s.nextDouble() * 2D * Math.PI;
                double phi = world.s.nextDouble() * 2D * Math.PI;
                double X = Math.sin(phi) * Math.cos(theta) * range;
                double Y = Math.sin(phi) * Math.sin(theta) * range;
	            double Z = Math.cos(phi) * range;
	        	world.a("mobSpell", holder.u + X, holder.v + Y, holder.w + Z, 0D, 0D, 255D);
        	}
        	
        	// Wear grows with range: ceil(range/5) is 1 up to 5.0 and 2 at 5.05.
        	int dmg = stack.k() + (int)Math.ceil(range / 5D);
        	
        	// When worn out, hand the charge over to the next usable shield in the inventory
        	if (dmg >= stack.l())
        	{
        		// needsRecharged is set before the search, so getNextShield skips this worn stack.
        		TaggingUtility.setBoolean(stack, "itemInfo", "charged", false);
        		TaggingUtility.setBoolean(stack, "itemInfo", "needsRecharged", true);
        		
        		if (holder instanceof uf)
        		{
                    ye nextShield = this.getNextShield((uf)holder);

                    if (nextShield != null)
                    {
                    	// The next shield takes over at the same range and starts out charged.
                    	TaggingUtility.setDouble(nextShield, "itemInfo", "range", range);
                    	TaggingUtility.setBoolean(nextShield, "itemInfo", "charged", true);
                    }
        		}
        	}
        	
        	else
        	{
        		// This branch runs only while the sum is still below l().
        		this.repelEntities(stack, world, holder);
        		stack.b(dmg);
        	}
        }
        
        if (TaggingUtility.getBoolean(stack, "itemInfo", "charging"))
        {
        	// One charging tick adds 0.05, so getting from 0 to range 5 takes 100 ticks.
        	double range = TaggingUtility.getDouble(stack, "itemInfo", "range") + 0.05D;
        	TaggingUtility.setDouble(stack, "itemInfo", "range", range);
        	
        	for (int i = 0; i < range * range; ++i)
        	{
        		double theta = world.s.nextDouble() * 2D * Math.PI;
                double phi = world.s.nextDouble() * 2D * Math.PI;
                double X = Math.sin(phi) * Math.cos(theta) * range;
                double Y = Math.sin(phi) * Math.sin(theta) * range;
	            double Z = Math.cos(phi) * range;
	        	world.a("mobSpell", holder.u + X, holder.v + Y, holder.w + Z, 0D, 180D, 210D);
        	}
        }
    }
	
	private ye getNextShield(uf player)
	{
		// Slots are scanned in index order and the first match wins.
		for (int i = 0; i < player.bn.j_(); ++i)
    	{
    		ye stack = player.bn.a(i);
    		
    		if (stack != null && stack.b() == this && !TaggingUtility.getBoolean(stack, "itemInfo", "needsRecharged"))
    			return stack;
    	}
		
		return null;
	}
	
	@SuppressWarnings(value = { "unchecked", "rawtypes" })
	public void repelEntities(ye stack, abw world, nn player)
	{
		double range = TaggingUtility.getDouble(stack, "itemInfo", "range");
		
		// At range 0 or below, nothing is searched.
		if (range > 0)
    	{
    		ArrayList<nn> entities = (ArrayList)world.b(player, player.E.b(range, range, range));
    		
    		for (nn entity : entities)
    		{
    			// Skips uh entities whose c is this holder, and every ss and oa.
    			if (!(entity instanceof uh && ((uh)entity).c == player) && !(entity instanceof ss) && !(entity instanceof oa))
				{
					double dx = entity.u - player.u;
	                double dz = entity.w - player.w;
	                // Horizontal velocity is a quarter of the offset, so an entity 8 blocks east
	                // gets 2, with a fixed 0.5 upward.
	                entity.x = dx / 4D;
	                entity.y = 0.5D;
	                entity.z = dz / 4D;
				}
    		}
    	}
	}
}
