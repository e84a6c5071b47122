/*
 * Implements a tool that is charged by holding use and then gathers blocks from a sphere around
 * the player. The four-argument a takes a radius from how long it was held. It collects every
 * block in that sphere whose material matches one of three constants, or whose ID is one of two
 * listed blocks. If the stack can afford the whole batch, it hands out the drops, clears the
 * positions and passes the cost to stack.a. The stack's "itemInfo" tag holds "mode", which sets
 * growth speed and cost basis, and "harvestMode", which selects shearing. While in use,
 * onUsingItemTick grows "range" for a particle sphere.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.IShearable;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.ls;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;
import unnamed.zj;

public class ItemLifeRipper extends yc
{
	public ItemLifeRipper(int id)
	{
		super(id);
        this.e(1024);
        this.d(1);
        this.d("plunderrummage:lifeRipper");
	}
	
	@Override
    public void a(ye stack, abw world, uf player, int count)
    {
		// Zeroes the "range" that onUsingItemTick keeps adding to, so the next use's particle
		// sphere starts again from the player.
		TaggingUtility.setDouble(stack, "itemInfo", "range", 0.0D);
		// Elapsed use is d_ (400) minus the remaining count, e.g. count 340 gives 60.
		int duration = this.d_(stack) - count;
		
		if (TaggingUtility.getInt(stack, "itemInfo", "mode") != 0)
		{
			duration *= 3;
		}
		
		// Truncating division: 60 gives radius 3 in mode 0, or 180 / 20 = 9 after tripling;
		// anything under 20 gives 0, which checks only the player's own position.
		int radius = (int)(duration / 20.0);
		
		// ls.c floors, so -2.7 becomes -3, not -2.
		int xCoord = ls.c(player.u);
		int yCoord = ls.c(player.v);
		int zCoord = ls.c(player.w);
		
		// Drops and positions are gathered first and the world is only changed afterwards, so a
		// batch the stack cannot afford leaves every block in place.
		ArrayList<ye> allDrops = new ArrayList<ye>();
		ArrayList<BlockPoint> allBlocks = new ArrayList<BlockPoint>();
		
		for (int i = -radius; i <= radius; ++i)
		{
			for (int j = -radius; j <= radius; ++j)
			{
				for (int k = -radius; k <= radius; ++k)
				{
					// Keeps only offsets inside the sphere, e.g. with radius 3 the offset (2,2,1)
					// passes (9 ≤ 9) but (2,2,2) fails.
					if (i*i + j*j + k*k <= radius*radius)
					{
						int blockID = world.a(xCoord + i, yCoord + j, zCoord + k);
						
						// IDs with no entry in aqz.s are skipped, since the calls below go through
						// that entry.
						if (aqz.s[blockID] != null)
						{
							akc material = world.g(xCoord + i, yCoord + j, zCoord + k);
							
							if (material == akc.k || material == akc.l || material == akc.j || blockID == aqz.bs.cF || blockID == aqz.bt.cF)
							{
								int meta = world.h(xCoord + i, yCoord + j, zCoord + k);
								
								// Fortune is 0; these drops are kept unless the shear branch
								// replaces them.
								ArrayList<ye> drops = aqz.s[blockID].getBlockDropped(world, xCoord + i, yCoord + j, zCoord + k, meta, 0);
								
								int harvestMode = TaggingUtility.getInt(stack, "itemInfo", "harvestMode");
								
								if (harvestMode == 1 && (aqz.s[blockID] instanceof IShearable))
								{
									// Both shear calls receive a null entity; a shearable block
									// that refuses keeps its normal drops.
									if (((IShearable)aqz.s[blockID]).isShearable(null, world, xCoord + i, yCoord + j, zCoord + k))
									{
										drops = ((IShearable)aqz.s[blockID]).onSheared(null, world, xCoord + i, yCoord + j, zCoord + k, 0);
									}
								}
								
								allDrops.addAll(drops);
								allBlocks.add(new BlockPoint(xCoord + i, yCoord + j, zCoord + k));
							}
						}
					}
				}
			}
		}
		
		int damage = 0;
		
		if (TaggingUtility.getInt(stack, "itemInfo", "mode") == 0)
		{
			// Mode 0 costs one per drop and mode 1 one per block, e.g. 10 blocks yielding 14 drops
			// cost 14 or 10.
			damage = allDrops.size();
			System.out.println("Mode is 0, using " + allDrops.size() + " for damage");
		}
		else
		{
			damage = allBlocks.size();
			System.out.println("Mode is 1, using " + allBlocks.size() + " for damage");
		}
		
		int durability = stack.k();
		
		// All or nothing: with k() at 1000 and l() at 1024, a cost of 30 fails and nothing is
		// gathered.
		if (damage + durability <= stack.l())
		{
			for (ye item: allDrops)
			{
				// Null stacks and stacks with b of zero or less are not handed out.
				if (item != null && item.b > 0)
				{
					if (!player.bn.a(item))
					{
						player.b(item);
					}
				}
			}
			
			for (BlockPoint point: allBlocks)
			{
				world.c(point.x, point.y, point.z, 0);
			}
			
			stack.a(damage, player);
		}
		else if (durability == stack.l())
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				player.a("The Life Ripper needs recharged.");
			}
		}
		else
		{
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
			{
				player.a("The Life Ripper doesn't have enough power to harvest that many plants.");
			}
		}
    }
	
	public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		// Toggles 0 to 1 and any other stored value to 0, e.g. a stored 2 becomes 0.
		int harvestStyle = TaggingUtility.getInt(stack, "itemInfo", "harvestMode");
		harvestStyle = harvestStyle == 0 ? 1 : 0;
		TaggingUtility.setInt(stack, "itemInfo", "harvestMode", harvestStyle);
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			player.a("Harvest mode set to " + (harvestStyle == 0 ? "standard" : "shear"));
		}
		
		return true;
    }
	
    /**
     * allows items to add custom lines of information to the mouseover description
     */
	@SideOnly(Side.CLIENT)
    public void a(ye stack, uf player, List list, boolean advanced)
    {
		// Shows the same 1 or 3 factor that the mode applies to elapsed use.
		int RoE = 0;
		
		if (TaggingUtility.getInt(stack, "itemInfo", "mode") == 0)
		{
			RoE = 1;
		}
		else
		{
			RoE = 3;
		}
    	
		list.add(String.format("Expansion: %dm/s", RoE));
		
		int harvest = 0;
		
		harvest = TaggingUtility.getInt(stack, "itemInfo", "harvestMode");
		
		list.add("Harvest Mode: " + (harvest == 0 ? "Standard" : "Shear"));
    }
    
    @Override
    public ye b(ye stack, abw world, uf player)
    {
    	return stack;
    }
    
    @Override
    public int d_(ye stack)
    {
        return 400;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    @Override
    public zj c_(ye stack)
    {
        return zj.e;
    }
    
    @Override
    public ye a(ye stack, abw world, uf player)
    {
    	// When player.ah() is true, use flips "mode" instead of starting; the message is built
    	// from the old value, so going from 0 to 1 reports 3.
    	if (player.ah())
    	{
    		int mode = TaggingUtility.getInt(stack, "itemInfo", "mode");
    		TaggingUtility.setInt(stack, "itemInfo", "mode", mode == 0 ? 1 : 0);
    		
    		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
    		{
    			player.a("Expansion rate set to " + (mode == 1 ? "1" : "3") + "m/s");
    		}
    		
    		return stack;
    	}
    	
    	// Passes d_ (400) as the length, the same base the four-argument a subtracts the count
    	// from.
    	player.a(stack, this.d_(stack));
        return stack;
    }
    
    @Override
    /**
     * Called each tick while the item is being used. On the client, grows the
     * stored range and spawns particles on a sphere of that radius.
     */
    public void onUsingItemTick(ye stack, uf player, int count)
    {
    	if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
    	{
	        double RoE = 0;
	        
	        // Growth per call matches the radius formula: after 60 calls in mode 0, range is 3.0,
	        // the radius an elapsed 60 gives.
	        if (TaggingUtility.getInt(stack, "itemInfo", "mode") == 0)
			{
				RoE = 0.05;
			}
			else
			{
				RoE = 0.15;
			}
	        
	    	double range = TaggingUtility.getDouble(stack, "itemInfo", "range") + RoE;
	    	TaggingUtility.setDouble(stack, "itemInfo", "range", range);
	    	
	    	
	    	// Particle count is range squared, e.g. range 3.0 gives 9 points.
	    	for (int i = 0; i < range*range; i++)
	        {
	        	// Each point is at distance exactly range from the player, since sin²φ(cos²θ +
	        	// sin²θ) + cos²φ = 1.
	        	double theta = player.q.s.nextDouble() * 2 * Math.PI;
		        double phi = player.q.s.nextDouble() * 2 * Math.PI;
		        
		        double x = Math.sin(phi) * Math.cos(theta) * range;
		        double y = Math.sin(phi) * Math.sin(theta) * range;
		        double z = Math.cos(phi) * range;
		        
		        player.q.a("mobSpell", player.u + x, player.v + y, player.w + z, 0.0F, 180.0, 0.0F);
	        }
    	}
    }
    
    /**
     * Immutable block coordinate, also used by ItemLogSplitter to list the logs it breaks.
     */
    public static class BlockPoint
    {
    	final int x;
    	final int y;
    	final int z;
    	
    	public BlockPoint(int x, int y, int z)
    	{
    		this.x = x;
    		this.y = y;
    		this.z = z;
    	}
    }
}
