/*
 * A teleport kind with three hooks. When the teleport is set, it calls world.a on the player with
 * "ambient.weather.thunder", 1f and 0.5f. On teleport, it passes a new sp built at the departure
 * position to world.d. On arrival, it repeats the world.a call with 100f in place of 1f. It shows
 * two fixed display lines and cannot be overwritten.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.ITeleportType;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.sp;
import unnamed.uf;
import unnamed.ye;

public class TeleportTypeThunder implements ITeleportType
{
	@Override
	public int getWeight(int difficulty)
	{
		// Difficulty 1 gives 1, 2 gives 4, and 0 or any other value gives 0.
		return difficulty == 1 ? 1 : (difficulty == 2 ? 4 : 0);
	}
	
	@Override
	public String getName()
	{
		return "Thunder";
	}
	
	@Override
	public void onSetTeleport(ye stack, abw world, uf player)
	{
		world.a(player, "ambient.weather.thunder", 1f, 0.5f);
	}

	@Override
	public boolean hasDisplayString(ye stack, uf player)
	{
		return true;
	}

	@Override
	public void onPlayerTeleport(ye stack, abw world, uf player)
	{
		// Unlike the Creeper, Peculiar and Vampiric hooks, this call has no world.I check, so it
		// also runs when world.I is true.
		world.d(new sp(world, player.u, player.v, player.w));
	}

	@Override
	public void onPlayerArrived(ye stack, abw world, uf player)
	{
		world.a(player, "ambient.weather.thunder", 100f, 0.5f);
	}

	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		
		ret.add("Leaves lightning bolts");
		ret.add("where you teleport from");
		
		return ret;
	}
	
	@Override
	public void onScrollGenerated(ye stack, int difficulty)
	{
	}
	
	@Override
	public boolean canBeOverwritten(ye stack, abw world, uf player)
	{
		return false;
	}
}
