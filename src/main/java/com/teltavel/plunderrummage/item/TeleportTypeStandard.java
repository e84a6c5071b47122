/*
 * The Classic teleport kind: flat weight 10 at every difficulty, no action in any hook, no display
 * lines, and it can always be overwritten.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.api.ITeleportType;

import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

public class TeleportTypeStandard implements ITeleportType
{
	@Override
	public int getWeight(int difficulty)
	{
		// At difficulty 2 the teleport kinds shown weigh 10, 1, 1, 4 and 2, so Classic holds 10 of
		// the 18.
		return 10;
	}
	
	@Override
	public void onSetTeleport(ye stack, abw world, uf player)
	{
	}

	@Override
	public boolean hasDisplayString(ye stack, uf player)
	{
		// getDisplayStrings returns null rather than a list, which matches the false here.
		return false;
	}

	@Override
	public void onPlayerTeleport(ye stack, abw world, uf player)
	{
	}

	@Override
	public void onPlayerArrived(ye stack, abw world, uf player)
	{
	}

	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		return null;
	}
	
	@Override
	public String getName()
	{
		return "Classic";
	}
	
	@Override
	public void onScrollGenerated(ye stack, int difficulty)
	{
	}
	
	@Override
	public boolean canBeOverwritten(ye stack, abw world, uf player)
	{
		return true;
	}
}
