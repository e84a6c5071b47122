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
	
	public ItemLightBoots(int id)
	{
		super(id, wj.c, 0, 3);
		this.d("plunderrummage:lightboots");
	}
	
	@Override
	public String getArmorTexture(ye stack, nn entity, int slot, int layer)
    {
		return "plunderrummage:textures/armor/lightboots.png";
    }
	
	/**
	 * Runs the same restore as the end of onArmorTickUpdate, but only for a uf entity and only
	 * when the stack has a record.
	 */
	public void a(ye stack, abw world, nn entity, int slot, boolean selected)
	{
		if (entity instanceof uf && ((uf)entity).bn.f(0) != stack)
		{
			by tag = stack.q();
			
			if (tag != null && tag.b("prevBlockData"))
			{
				by prevBlockData = tag.l("prevBlockData");
				tag.o("prevBlockData");
				
				int blockID = prevBlockData.e("blockID");
				int meta = prevBlockData.e("meta");
				
				int x = prevBlockData.e("x");
				int y = prevBlockData.e("y");
				int z = prevBlockData.e("z");
				
				world.f(x, y, z, blockID, meta, 2);
			}
		}
	}
	
	@Override
	public void onArmorTickUpdate(abw world, uf player, ye stack)
	{
		// The position one below the player; coordinates are floored by ls.c.
		int xCoord = ls.c(player.u);
		int yCoord = ls.c(player.v) - 1;
		int zCoord = ls.c(player.w);
		
		if (!world.g(xCoord, yCoord, zCoord).d())
		{
			if (!world.c(xCoord, yCoord, zCoord))
			{
				if (world.a(xCoord, yCoord, zCoord) != aqz.E.cF)
				{        			
					// playerChangedPosition runs first because of &&, and it attaches an empty tag
					// when the stack has none, in which resetBlock finds no record to restore.
					if (this.playerChangedPosition(player, stack) && world.r(xCoord, yCoord, zCoord) == null)
					{
						// The old block must be restored before its record is replaced below;
						// otherwise that position would be left as aqz.bi with no record to undo
						// it.
						this.resetBlock(world, stack);
						
						by tagCompound = stack.q();
						
						if (tagCompound == null)
						{
							tagCompound = new by();
							stack.d(tagCompound);
						}
						
						by blockData = new by();
						
						// ID and meta are read before world.c overwrites the position.
						int blockID = world.a(xCoord, yCoord, zCoord);
						blockData.a("blockID", blockID);
						blockData.a("meta", world.h(xCoord, yCoord, zCoord));
						blockData.a("x", xCoord);
						blockData.a("y", yCoord);
						blockData.a("z", zCoord);
						
						world.c(xCoord, yCoord, zCoord, aqz.bi.cF);
						
						// Storing the record under the same key replaces the previous one.
						tagCompound.a("prevBlockData", blockData);
					}
				}
			}
        }
		
		// Writes the recorded block back once, dropping its record, when bn.f(0) is some other stack.
		if (player.bn.f(0) != stack)
		{
			by tagCompound = stack.q();
			
			if (tagCompound != null && tagCompound.b("prevBlockData"))
			{
				by prevBlockData = tagCompound.l("prevBlockData");
				tagCompound.o("prevBlockData");
				
				int xCoord2 = prevBlockData.e("x");
				int yCoord2 = prevBlockData.e("y");
				int zCoord2 = prevBlockData.e("z");
				
				int blockID = prevBlockData.e("blockID");
				int meta = prevBlockData.e("meta");
				
				world.f(xCoord2, yCoord2, zCoord2, blockID, meta, 2);
			}
		}
	}
	
	private void resetBlock(abw world, ye stack)
	{
		if (!stack.q().b("prevBlockData"))
		{
			return;
		}
		
		by prevBlockData = stack.q().l("prevBlockData");
		
		int xCoord = prevBlockData.e("x");
		int yCoord = prevBlockData.e("y");
		int zCoord = prevBlockData.e("z");
		
		int blockID = prevBlockData.e("blockID");
		int meta = prevBlockData.e("meta");
		
		world.f(xCoord, yCoord, zCoord, blockID, meta, 2);
	}
	
	/**
	 * Compares the current below-feet position with the stored one; any axis differing counts as a
	 * change.
	 */
	private boolean playerChangedPosition(uf player, ye stack)
	{
		int xCoord = ls.c(player.u);
		int yCoord = ls.c(player.v) - 1;
		int zCoord = ls.c(player.w);
		
		by tagCompound = stack.q();
		
		if (tagCompound == null)
		{
			tagCompound = new by();
			stack.d(tagCompound);
		}
		
		by prevBlockData = tagCompound.l("prevBlockData");
		
		int xCoord2 = prevBlockData.e("x");
		int yCoord2 = prevBlockData.e("y");
		int zCoord2 = prevBlockData.e("z");
		
		return xCoord != xCoord2 || yCoord != yCoord2 || zCoord != zCoord2;
	}
}
