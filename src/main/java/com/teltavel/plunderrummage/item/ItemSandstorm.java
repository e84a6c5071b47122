/*
 * Tool item that stores a charge level in the stack's "itemInfo" tag and spends it to break a row
 * of matching blocks in one go. Using the item starts a hold of up to d_(stack) = 72000. When the
 * hold ends, the last method turns the elapsed time into a charge level and saves it. On the next
 * break, onBlockStartBreak reads that charge and, if the struck block matches aqz.J.cF and the
 * charge exceeds 1, removes the matching blocks in a line centred on it. It then lowers the charge
 * by the number of blocks removed.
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
import unnamed.ls;
import unnamed.uf;
import unnamed.yd;
import unnamed.ye;
import unnamed.yy;
import unnamed.zj;

public class ItemSandstorm extends yy {
	public ItemSandstorm(int id) {
		super(id, yd.e);
		
		d = 4;
		
		e(512); //Durability
	}
		
	@Override
	public boolean onBlockStartBreak(ye stack, int posX,
			int posY, int posZ, uf player) {
		
		abw world = player.q;
		// The charge is the value the release handler at the bottom of this class wrote, minus
		// whatever earlier row breaks spent.
		int chargeLevel = TaggingUtility.getInt(stack, "itemInfo", "chargeLevel");
		System.out.println(chargeLevel);
		
		if (world.a(posX, posY, posZ) == aqz.J.cF && chargeLevel > 1)
		{
			// player.aP is sorted into quarters whatever its turns: 135 gives 1 (z line), 200
			// gives 2 (x line), -170 gives 2 as 190 does, and 370 gives 0 as 10 does.
			int dir = ls.c(player.aP / 90) & 3;
			
			if (dir == 0 || dir == 2) //Line along the x axis
			{
				List<ItemLifeRipper.BlockPoint> points = new ArrayList<ItemLifeRipper.BlockPoint>();
				
				// The line spans chargeLevel/2 on each side of the struck block. A charge of 5 or
				// of 4 both give offsets -2..2, five positions including the struck block.
				for (int offset = -chargeLevel / 2; offset <= chargeLevel / 2; offset++)
				{
					if (world.a(posX + offset, posY, posZ) == aqz.J.cF)
					{
						points.add(new ItemLifeRipper.BlockPoint(posX + offset, posY, posZ));
					}
				}
				
				// Nothing is broken if the count would push stack.k() up to stack.l(). For
				// example, k=500, l=512 and 12 points gives 512 >= 512, so it returns false.
				if (stack.k() + points.size() >= stack.l()) return false;
				
				// With only one match, which is normally the struck block itself, control falls to
				// return false and the block breaks the usual way.
				if (points.size() > 1)
				{					
					stack.a(points.size(), player);
					
					for (ItemLifeRipper.BlockPoint point: points)
					{	
						aqz.J.c(world, point.x, point.y, point.z, 0, 0);
						
						world.i(point.x, point.y, point.z);
					}
					
					// The charge can fall below 1. A charge of 2 that removes three blocks leaves
					// -1, which fails later "> 1" checks and shows as 1 in the tooltip.
					chargeLevel -= points.size();
					TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", chargeLevel);
					
					// The struck block is in the list at offset 0, so it has already been removed
					// by the loop.
					return true;
				}
			}
			
			if (dir == 1 || dir == 3) //Line along the z axis
			{
				List<ItemLifeRipper.BlockPoint> points = new ArrayList<ItemLifeRipper.BlockPoint>();
				
				for (int offset = -chargeLevel / 2; offset <= chargeLevel / 2; offset++)
				{
					if (world.a(posX, posY, posZ + offset) == aqz.J.cF)
					{
						points.add(new ItemLifeRipper.BlockPoint(posX, posY, posZ + offset));
					}
				}
								
				if (stack.k() + points.size() >= stack.l()) return false;
								
				if (points.size() > 1)
				{					
					stack.a(points.size(), player);
					
					for (ItemLifeRipper.BlockPoint point: points)
					{	
						aqz.J.c(world, point.x, point.y, point.z, 0, 0);
						
						world.i(point.x, point.y, point.z);
					}
					
					chargeLevel -= points.size();
					TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", chargeLevel);
					
					return true;
				}
			}
						
		}
		
		return false;
	}
	
	@Override
	public float a(ye stack, aqz block) {
		float eff = super.a(stack, block);
		
		// Once stack.k() has reached stack.l(), the value computed by super is replaced with -1.
		if (stack.k() >= stack.l()) return -1f;
		
		return eff;
	}
	
	@Override
	public zj c_(ye stack) {
		return zj.e;
	}
	
	@Override
	public ye a(ye stack, abw world, uf player) {
		// Reset path: when the charge is above 1 and player.ah() holds, the charge drops to 1 and
		// no hold is started.
		if (TaggingUtility.getInt(stack, "itemInfo", "chargeLevel") > 1 && player.ah())
		{			
			TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", 1);
			return stack;
		}
		
		player.a(stack, d_(stack));
		TaggingUtility.setBoolean(stack, "itemInfo", "inUse", true);
		
		return stack;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void a(ye stack, uf player, List list, boolean advanced) {
		int chargeLevel = TaggingUtility.getInt(stack, "itemInfo", "chargeLevel");
		// Stored values of 1 or less, including a missing tag, are shown as 1.
		chargeLevel = chargeLevel > 1? chargeLevel: 1;
		list.add("Charge: " + chargeLevel);
	}
	
	@Override
	public int d_(ye stack) {
		return 72000;
	}
		
	@Override
	public void a(ye stack, abw world, uf player, int useRemaining) {	
		// useRemaining counts down from d_(stack), so the difference is the time elapsed since the
		// hold began.
		int timeHeld = d_(stack) - useRemaining;
		int chargeLevel = 0;
		
		int efficiency = 1;
		
		// Without aau.r on the stack the step divisor stays 1, so each step costs i*10.
		if (aaw.a(stack).containsKey(aau.r.z))
		{
			efficiency = aaw.a(aau.r.z, stack);
		}
		
		// The charge is the first i at which the remaining time is 0 or less. Step i subtracts
		// i*(int)(10/efficiency), so the cumulative cost is 10*(0+1+...+(i-1)) at efficiency 1.
		// For timeHeld 25 the remaining time goes 25, 25, 15, -5, giving a charge of 3. An
		// immediate release gives 0.
		for(int i = 0; i < 64; i++)
		{
			if (timeHeld <= 0) 
			{
				chargeLevel = i;
				break;
			}
			
			timeHeld -= i * (int)(10.0 / efficiency);
		}
				
		TaggingUtility.setInt(stack, "itemInfo", "chargeLevel", chargeLevel);
		
		// The message is shown only on the client side, so it does not appear twice when both
		// sides run this.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			player.a("Charged up to " + chargeLevel + ".");
		}
	}
}
