/*
 * A teleport kind weighted only at difficulty 2. On each teleport with world.I false, it clears
 * the aqz.aI block it placed last time and places a new one at the departure point. The new block
 * gets an asm with three lines: the player's bu and one of three spellings each for "was" and
 * "here". The scrollInfo lastX, lastY and lastZ tags carry the position from one teleport to the
 * next, and getDisplayStrings shows it as the previous point.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.ITeleportType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asm;
import unnamed.ls;
import unnamed.uf;
import unnamed.ye;

public class TeleportTypeSign implements ITeleportType
{
	@Override
	public int getWeight(int difficulty)
	{
		return difficulty == 2 ? 1 : 0;
	}

	@Override
	public String getName()
	{
		return "Peculiar";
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
			int px = TaggingUtility.getInt(stack, "scrollInfo", "lastX");
			int py = TaggingUtility.getInt(stack, "scrollInfo", "lastY");
			int pz = TaggingUtility.getInt(stack, "scrollInfo", "lastZ");
			
			// The old spot is cleared only if it still holds the aqz.aI id, so any other block
			// placed there since is left alone.
			if (world.a(px, py, pz) == aqz.aI.cF)
			{
				world.c(px, py, pz, 0);
			}
			
			String name = player.bu;
			// Two separate draws choose the spellings, giving nine combinations; for example, r =
			// 1 and j = 0 gives "wuz" and "hear".
			int r = new Random().nextInt(3);
			String was = r == 0 ? "waz" : (r == 1 ? "wuz" : "was");
			int j = new Random().nextInt(3);
			String here = j == 0 ? "hear" : (j == 1 ? "heer" : "here");
			// The floored coordinates are used both for placement and for the stored tags, so
			// the next teleport finds this exact block.
			int x = ls.c(player.u);
			int y = ls.c(player.v);
			int z = ls.c(player.w);
			asm sign = new asm();
			sign.a[0] = name;
			sign.a[1] = was;
			sign.a[2] = here;
			world.c(x, y, z, aqz.aI.cF);
			world.a(x, y, z, sign);
			
			TaggingUtility.setInt(stack, "scrollInfo", "lastX", x);
			TaggingUtility.setInt(stack, "scrollInfo", "lastY", y);
			TaggingUtility.setInt(stack, "scrollInfo", "lastZ", z);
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
		
		ret.add("Who would think that");
		ret.add("something so pointless");
		ret.add("could be useful?");
		
		ret.add(String.format("Previous: (%d, %d, %d)", TaggingUtility.getInt(stack, "scrollInfo", "lastX"), TaggingUtility.getInt(stack, "scrollInfo", "lastY"), TaggingUtility.getInt(stack, "scrollInfo", "lastZ")));
		
		return ret;
	}
	
	@Override
	public void onScrollGenerated(ye stack, int difficulty)
	{
	}
	
	@Override
	public boolean canBeOverwritten(ye stack, abw world, uf player)
	{
		// Classic also returns true here, while Creeper, Thunder and Vampiric return false.
		return true;
	}
}
