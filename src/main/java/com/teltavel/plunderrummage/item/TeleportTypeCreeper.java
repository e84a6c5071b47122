/*
 * A teleport kind weighted only at difficulty 2. When world.I is false, its teleport hook calls
 * world.a at the player's u, v, w with 3F and the PlunderRummage.creeperScrollExplosion flag. Its
 * display lines follow that same flag, and canBeOverwritten returns false.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.plunderrummage.PlunderRummage;
import com.teltavel.plunderrummage.api.ITeleportType;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.uf;
import unnamed.ye;

public class TeleportTypeCreeper implements ITeleportType
{
	@Override
	public int getWeight(int difficulty)
	{
		// Weight 1 at difficulty 2 and 0 for every other value.
		return difficulty == 2 ? 1 : 0;
	}
	
	@Override
	public String getName()
	{
		return "Creeper";
	}

	@Override
	public void onSetTeleport(ye stack, abw world, uf player)
	{
	}

	@Override
	public boolean hasDisplayString(ye stack, uf player)
	{
		return true;
	}

	@Override
	public void onPlayerTeleport(ye stack, abw world, uf player)
	{
		if (!world.I)
		{
			world.a(player, player.u, player.v, player.w, 3F, PlunderRummage.creeperScrollExplosion);
		}
	}

	@Override
	public void onPlayerArrived(ye stack, abw world, uf player)
	{
	}

	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		
		// The damage line is added only when the global flag is set, the same flag passed to
		// world.a above; the entity line is always added.
		if (PlunderRummage.creeperScrollExplosion)
		{
			ret.add("This WILL cause damage!");
		}
		ret.add("This WILL hurt entities!");
		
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
