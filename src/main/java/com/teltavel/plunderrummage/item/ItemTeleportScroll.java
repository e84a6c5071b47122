/*
 * Scroll item that stores one set of coordinates in its "scrollInfo" tag and later hands them to
 * player.a. Its side effects are delegated to an ITeleportType, looked up through
 * PlunderRummageAPI by the type name stored on the stack. Using the scroll while player.ah() holds
 * records player.u/v/w, unless coordinates exist and the type refuses overwriting. Otherwise it
 * runs teleportPlayer, which charges stack.a with the straight-line distance. Creative listing and
 * getReward both build stacks already tagged with a type name, which the type lookups here depend
 * on.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.ISpecialReward;
import com.teltavel.plunderrummage.api.ITeleportType;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class ItemTeleportScroll extends yc implements ISpecialReward {
	public ItemTeleportScroll(int id) {
		super(id);
		
		e(2048);
		
		a(ww.l);
		d(1);
		
		d("plunderrummage:teleportScroll");
	}
	
	@Override
	public ye a(ye stack, abw world, uf player) {
		
		// This lookup serves only the overwrite check below; the other methods look the type up
		// again.
		ITeleportType type = PlunderRummageAPI.getTeleportType(TaggingUtility.getString(stack, "scrollInfo", "teleportType"));
		
		if (player.ah())
		{
			// The type is consulted only when coordinates already exist, so a blank scroll can
			// always be set.
			if (TaggingUtility.getBoolean(stack, "scrollInfo", "hasCoords") && !type.canBeOverwritten(stack, world, player)) 
			{
				if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) 
				{
					player.a("This scroll can't be overwritten!");
				}
				
				return stack;
			}			
			
			setTeleport(stack, world, player);
		}
		else
		{
			// Without stored coordinates, teleportPlayer does nothing and gives no message.
			teleportPlayer(stack, world, player);
		}
		
		return stack;
	}
	
	private void teleportPlayer(ye stack, abw world, uf player)
	{
		if (TaggingUtility.getBoolean(stack, "scrollInfo", "hasCoords")) 
		{
			// The (int) casts truncate toward zero, so -3.7 becomes -3, matching how setTeleport
			// stored the target.
			int firstx = (int) player.u;
			int firsty = (int) player.v;
			int firstz = (int) player.w;
			
			int x = TaggingUtility.getInt(stack, "scrollInfo", "xCoord");
			int y = TaggingUtility.getInt(stack, "scrollInfo", "yCoord");
			int z = TaggingUtility.getInt(stack, "scrollInfo", "zCoord");
			
			// The distance is Euclidean over all three axes: from (0,64,0) to (3,64,4), total is
			// 25 and distance is 5.
			double total = Math.pow(firstx - x, 2) + Math.pow(firsty - y, 2) + Math.pow(firstz - z, 2);
			double distance = Math.pow(total, 0.5);
			
			// The strict comparison means the move must leave stack.k() below stack.l(). With
			// k=2040 and l=2048, a distance of 5 passes (2045) and a distance of 8 fails (2048).
			if (distance + stack.k() < stack.l())
			{	
				
				ITeleportType type = PlunderRummageAPI.getTeleportType(TaggingUtility.getString(stack, "scrollInfo", "teleportType"));
				// onPlayerTeleport runs before stack.a and player.a, and onPlayerArrived runs
				// after them, so each hook sees the state on its side of the move.
				type.onPlayerTeleport(stack, world, player);
				
				// The cast drops the fraction, so a distance of 5.9 costs 5.
				stack.a((int)distance, player);
				player.a(x, y, z);
				
				type.onPlayerArrived(stack, world, player);
			}
			else
			{
				if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) 
				{
					player.a("That location is too far for the scroll to handle.");
				}
			}
		}
	}
	
	private void setTeleport(ye stack, abw world, uf player)
	{
		int x = (int) player.u;
		int y = (int) player.v;
		int z = (int) player.w;
		
		TaggingUtility.setInt(stack, "scrollInfo", "xCoord", x);
		TaggingUtility.setInt(stack, "scrollInfo", "yCoord", y);
		TaggingUtility.setInt(stack, "scrollInfo", "zCoord", z);
		// hasCoords is set after the three values, and every reader here checks it before trusting
		// them.
		TaggingUtility.setBoolean(stack, "scrollInfo", "hasCoords", true);

		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) 
		{
			player.a(String.format("Teleport location set to (%d, %d, %d).", x, y, z));
		}
		
		ITeleportType type = PlunderRummageAPI.getTeleportType(TaggingUtility.getString(stack, "scrollInfo", "teleportType"));
		
		// The type hook runs after the new coordinates are already on the stack.
		type.onSetTeleport(stack, world, player);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@SideOnly(Side.CLIENT)
	public void a(ye stack, uf player,
			List list, boolean advanced) {
		if (TaggingUtility.getBoolean(stack, "scrollInfo", "hasCoords")) 
		{			
			int x = TaggingUtility.getInt(stack, "scrollInfo", "xCoord");
			int y = TaggingUtility.getInt(stack, "scrollInfo", "yCoord");
			int z = TaggingUtility.getInt(stack, "scrollInfo", "zCoord");
		
			list.add(String.format("(%d, %d, %d)", x, y, z));
		}
		else
		{
			list.add("(?, ?, ?)");
		}
			
		// The type's name is added to the tooltip after the coordinate line.
		ITeleportType type = PlunderRummageAPI.getTeleportType(TaggingUtility.getString(stack, "scrollInfo", "teleportType"));
		list.add(type.getName());
		
		if (type.hasDisplayString(stack, player))
		{
			list.addAll(type.getDisplayStrings(stack, player));
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void a(int id, ww tab, List list)
	{
		// One stack is produced for each registered teleport type, ignoring id and tab. Each stack
		// is tagged with its type's name so later lookups resolve.
		for (ITeleportType t : PlunderRummageAPI.teleportTypes.values()) 
		{			
			ye stack = new ye(this);
			TaggingUtility.setString(stack, "scrollInfo", "teleportType", t.getName());
			
			list.add(stack);
		}
	}

	@Override
	public ye getReward(ye stack, int difficulty) 
	{	
		ye ret = new ye(this);
		
		// A new Random is made for each call, and the type is chosen by PlunderRummageAPI from the
		// difficulty.
		String type = PlunderRummageAPI.getRandomTeleportType(new Random(), difficulty);
		TaggingUtility.setString(ret, "scrollInfo", "teleportType", type);
		
		PlunderRummageAPI.getTeleportType(type).onScrollGenerated(ret, difficulty);
		
		return ret;	
	}
}
