/*
 * Implements boots that swap the block under the wearer's feet for aqz.bi. The stack's
 * "prevBlockData" tag records the original ID, meta and position so that block can be put back. On
 * each armor tick, if the wearer stands above a new position that passes the block checks,
 * resetBlock first restores the old record, if there is one, and then a new one is taken. Both the
 * armor tick and the inventory a(...) also restore the recorded block once, and drop its record,
 * whenever bn.f(0) is not this stack.
 */
package com.teltavel.plunderrummage.item;

import unnamed.abw;
import unnamed.aqz;
import unnamed.by;
import unnamed.ls;
import unnamed.nn;
import unnamed.uf;
import unnamed.wh;
import unnamed.wj;
import unnamed.ye;

public class ItemLightBoots extends wh
{
	
	public ItemLightBoots(int par1)
	{
		super(par1, wj.c, 0, 3);
		this.d("plunderrummage:lightboots");
	}
	
	@Override
	public String getArmorTexture(ye par1ItemStack, nn par2Entity, int slot, int layer)
    {
		return "plunderrummage:textures/armor/lightboots.png";
    }
	
	/**
	 * Runs the same restore as the end of onArmorTickUpdate, but only for a uf entity and only
	 * when the stack has a record.
	 */
	public void a(ye par1ItemStack, abw par2World, nn par3Entity, int par4, boolean par5)
	{
		if (par3Entity instanceof uf && ((uf)par3Entity).bn.f(0) != par1ItemStack)
		{
			by tag = par1ItemStack.q();
			
			if (tag != null && tag.b("prevBlockData"))
			{
				by prevBlockData = tag.l("prevBlockData");
				tag.o("prevBlockData");
				
				int blockID = prevBlockData.e("blockID");
				int meta = prevBlockData.e("meta");
				
				int x = prevBlockData.e("x");
				int y = prevBlockData.e("y");
				int z = prevBlockData.e("z");
				
				par2World.f(x, y, z, blockID, meta, 2);
			}
		}
	}
	
	@Override
	public void onArmorTickUpdate(abw par1World, uf par2EntityPlayer, ye par3ItemStack)
	{
		// The position one below the player; coordinates are floored by ls.c.
		int xCoord = ls.c(par2EntityPlayer.u);
		int yCoord = ls.c(par2EntityPlayer.v) - 1;
		int zCoord = ls.c(par2EntityPlayer.w);
		
		if (!par1World.g(xCoord, yCoord, zCoord).d())
		{
			if (!par1World.c(xCoord, yCoord, zCoord))
			{
				if (par1World.a(xCoord, yCoord, zCoord) != aqz.E.cF)
				{        			
					// playerChangedPosition runs first because of &&, and it attaches an empty tag
					// when the stack has none, in which resetBlock finds no record to restore.
					if (this.playerChangedPosition(par2EntityPlayer, par3ItemStack) && par1World.r(xCoord, yCoord, zCoord) == null)
					{
						// The old block must be restored before its record is replaced below;
						// otherwise that position would be left as aqz.bi with no record to undo
						// it.
						this.resetBlock(par1World, par3ItemStack);
						
						by tagCompound = par3ItemStack.q();
						
						if (tagCompound == null)
						{
							tagCompound = new by();
							par3ItemStack.d(tagCompound);
						}
						
						by blockData = new by();
						
						// ID and meta are read before world.c overwrites the position.
						int blockID = par1World.a(xCoord, yCoord, zCoord);
						blockData.a("blockID", blockID);
						blockData.a("meta", par1World.h(xCoord, yCoord, zCoord));
						blockData.a("x", xCoord);
						blockData.a("y", yCoord);
						blockData.a("z", zCoord);
						
						par1World.c(xCoord, yCoord, zCoord, aqz.bi.cF);
						
						// Storing the record under the same key replaces the previous one.
						tagCompound.a("prevBlockData", blockData);
					}
				}
			}
        }
		
		// Writes the recorded block back once, dropping its record, when bn.f(0) is some other stack.
		if (par2EntityPlayer.bn.f(0) != par3ItemStack)
		{
			by tagCompound = par3ItemStack.q();
			
			if (tagCompound != null && tagCompound.b("prevBlockData"))
			{
				by prevBlockData = tagCompound.l("prevBlockData");
				tagCompound.o("prevBlockData");
				
				int xCoord2 = prevBlockData.e("x");
				int yCoord2 = prevBlockData.e("y");
				int zCoord2 = prevBlockData.e("z");
				
				int blockID = prevBlockData.e("blockID");
				int meta = prevBlockData.e("meta");
				
				par1World.f(xCoord2, yCoord2, zCoord2, blockID, meta, 2);
			}
		}
	}
	
	private void resetBlock(abw par1World, ye par2ItemStack)
	{
		if (!par2ItemStack.q().b("prevBlockData"))
		{
			return;
		}
		
		by prevBlockData = par2ItemStack.q().l("prevBlockData");
		
		int xCoord = prevBlockData.e("x");
		int yCoord = prevBlockData.e("y");
		int zCoord = prevBlockData.e("z");
		
		int blockID = prevBlockData.e("blockID");
		int meta = prevBlockData.e("meta");
		
		par1World.f(xCoord, yCoord, zCoord, blockID, meta, 2);
	}
	
	/**
	 * Compares the current below-feet position with the stored one; any axis differing counts as a
	 * change.
	 */
	private boolean playerChangedPosition(uf par1EntityPlayer, ye par2ItemStack)
	{
		int xCoord = ls.c(par1EntityPlayer.u);
		int yCoord = ls.c(par1EntityPlayer.v) - 1;
		int zCoord = ls.c(par1EntityPlayer.w);
		
		by tagCompound = par2ItemStack.q();
		
		if (tagCompound == null)
		{
			tagCompound = new by();
			par2ItemStack.d(tagCompound);
		}
		
		by prevBlockData = tagCompound.l("prevBlockData");
		
		int xCoord2 = prevBlockData.e("x");
		int yCoord2 = prevBlockData.e("y");
		int zCoord2 = prevBlockData.e("z");
		
		return xCoord != xCoord2 || yCoord != yCoord2 || zCoord != zCoord2;
	}
}
