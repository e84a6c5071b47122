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
	public ItemMobSpawner(int par1)
	{
		super(par1);
	}
	
	@SideOnly(Side.CLIENT)
    public void a(ye stack, uf player, List list, boolean par4)
    {
		// Without a tag, no tooltip line is added.
		if (stack.q() != null)
		{
			String name = stack.q().l("spawnerData").i("EntityId");
			list.add(name);
		}
    }
    
	@Override
    public boolean a(ye par1ItemStack, uf par2EntityPlayer, abw par3World, int par4, int par5, int par6, int par7, float hitX, float hitY, float hitZ)
    {
		// While par3World.I is set, returns true without placing or consuming anything.
		if (par3World.I)
		{
			return true;
		}
		
        // Face par7 shifts the target one step: 0 and 1 on y, 2 and 3 on z, 4 and 5 on x. For
        // example, face 1 at (10, 64, 10) targets (10, 65, 10).
        if (par7 == 0)
        {
            --par5;
        }

        if (par7 == 1)
        {
            ++par5;
        }

        if (par7 == 2)
        {
            --par6;
        }

        if (par7 == 3)
        {
            ++par6;
        }

        if (par7 == 4)
        {
            --par4;
        }

        if (par7 == 5)
        {
            ++par4;
        }
        
        // A false result from player.a stops before anything is placed.
        if (!par2EntityPlayer.a(par4, par5, par6, par7, par1ItemStack))
        {
            return false;
        }
        
        int blockID = par3World.a(par4, par5, par6);
        // Placement happens only where the target ID is 0.
        if (blockID == 0)
        {
        	par3World.c(par4, par5, par6, aqz.ax.cF);
        	asj spawner = new asj();
        	// The asj reads the compound before it is attached at the target position; a stack
        	// with no tag leaves it as a fresh asj.
        	if (par1ItemStack.p())
        	{
        		by tag = par1ItemStack.q().l("spawnerData");
        		spawner.a(tag);
        	}
            par3World.a(par4, par5, par6, spawner);
            
            // Unless bG.d is set, b drops by one for each spawner placed.
            if (!par2EntityPlayer.bG.d)
            {
                --par1ItemStack.b;
            }
        }
    	
        return true;
    }
}
