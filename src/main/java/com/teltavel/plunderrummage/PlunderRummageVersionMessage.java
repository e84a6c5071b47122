/*
 * Tick handler that, once UpdateCheck.updateChecked is set, sends the player in tickData[0] the
 * new version notice when UpdateCheck.updated is set, plus every UpdateCheck message, once.
 */
package com.teltavel.plunderrummage;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import unnamed.uf;

public class PlunderRummageVersionMessage implements IScheduledTickHandler
{
	private boolean messageSent = false;
	
	@Override
	public int nextTickSpacing()
	{
		// The handler is asked again every 100 ticks until the message has gone out.
		return 100;
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
		if(!messageSent && UpdateCheck.updateChecked)
		{
			messageSent = true;
			uf player = (uf) tickData[0];
			if(UpdateCheck.updated)
			{
				player.a("Plunder Rummage version "+UpdateCheck.latest+" is available for Minecraft "+UpdateCheck.latestMC);
				player.a("Download: "+UpdateCheck.download);
			}
			for(String message : UpdateCheck.messages)
			{
				player.a(message);
			}
		}
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData){}

	@Override
	public EnumSet ticks()
	{
		// After sending, an empty set stops further tick calls.
		if(messageSent)
		{
			return EnumSet.noneOf(TickType.class);
		}
		return EnumSet.of(TickType.PLAYER);
	}

	@Override
	public String getLabel()
	{
		return "PR Update";
	}

}
