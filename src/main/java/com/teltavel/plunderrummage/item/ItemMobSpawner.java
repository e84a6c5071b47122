/*
 * Implements an item that places an aqz.ax block next to the clicked face and gives it a fresh asj
 * loaded from the stack's "spawnerData" compound. The tooltip shows that compound's "EntityId"
 * string.
 */
package com.teltavel.plunderrummage.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asj;
import unnamed.by;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemMobSpawner extends yc
{	
	public ItemMobSpawner(int id)
	{
		super(id);
	}
	
	@SideOnly(Side.CLIENT)
    public void a(ye stack, uf player, List list, boolean advanced)
    {
		// Without a tag, no tooltip line is added.
		if (stack.q() != null)
		{
			String name = stack.q().l("spawnerData").i("EntityId");
			list.add(name);
		}
    }
    
	@Override
    public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		// While world.I is set, returns true without placing or consuming anything.
		if (world.I)
		{
			return true;
		}
		
        // Face side shifts the target one step: 0 and 1 on y, 2 and 3 on z, 4 and 5 on x. For
        // example, face 1 at (10, 64, 10) targets (10, 65, 10).
        if (side == 0)
        {
            --y;
        }

        if (side == 1)
        {
            ++y;
        }

        if (side == 2)
        {
            --z;
        }

        if (side == 3)
        {
            ++z;
        }

        if (side == 4)
        {
            --x;
        }

        if (side == 5)
        {
            ++x;
        }
        
        // A false result from player.a stops before anything is placed.
        if (!player.a(x, y, z, side, stack))
        {
            return false;
        }
        
        int blockID = world.a(x, y, z);
        // Placement happens only where the target ID is 0.
        if (blockID == 0)
        {
        	world.c(x, y, z, aqz.ax.cF);
        	asj spawner = new asj();
        	// The asj reads the compound before it is attached at the target position; a stack
        	// with no tag leaves it as a fresh asj.
        	if (stack.p())
        	{
        		by tag = stack.q().l("spawnerData");
        		spawner.a(tag);
        	}
            world.a(x, y, z, spawner);
            
            // Unless bG.d is set, b drops by one for each spawner placed.
            if (!player.bG.d)
            {
                --stack.b;
            }
        }
    	
        return true;
    }
}
