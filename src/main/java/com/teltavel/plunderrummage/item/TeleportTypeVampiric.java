/*
 * Creates ro entities around the player when a teleport happens. onPlayerTeleport places them
 * around the departure position, and onPlayerArrived places them around the scrollInfo xCoord,
 * yCoord, zCoord tags. onSetTeleport adds one more at the coordinates just stored. Each entity gets
 * a(false) and is passed to world.d only when world.I is false.
 */
package com.teltavel.plunderrummage.item;

import com.teltavel.guffcore.TaggingUtility;
import com.teltavel.plunderrummage.api.ITeleportType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.abw;
import unnamed.ro;
import unnamed.uf;
import unnamed.ye;

public class TeleportTypeVampiric implements ITeleportType
{
	@Override
	public int getWeight(int difficulty)
	{
		// The weight equals the difficulty, so 0, 1 and 2 give 0, 1 and 2.
		return difficulty;
	}

	@Override
	public void onSetTeleport(ye stack, abw world, uf player)
	{
		int x = TaggingUtility.getInt(stack, "scrollInfo", "xCoord");
		int y = TaggingUtility.getInt(stack, "scrollInfo", "yCoord");
		int z = TaggingUtility.getInt(stack, "scrollInfo", "zCoord");
		
		// The entity is built whatever world.I is; only the world.d call is guarded.
		ro bat = new ro(world);
		bat.a(false);
		bat.a(x, y, z);
		
		if (!world.I)
		{
			world.d(bat);
		}
	}

	@Override
	public boolean hasDisplayString(ye stack, uf player)
	{
		return true;
	}

	@Override
	public void onPlayerTeleport(ye stack, abw world, uf player)
	{
		Random r = new Random();
		
		// The bound r.nextInt(3) + 2 is drawn again before every iteration, so the loop runs 2
		// times with chance 1/3, 3 times with 4/9, and 4 times with 2/9.
		for(int i = 0; i < r.nextInt(3) + 2; ++i)
		{
			ro bat = new ro(world);
			double x = player.u;
			double y = player.v;
			double z = player.w;
			
			// The x and z offsets fall in [-2, 2) and the y offset in [1, 3); for example, a draw
			// of 0.75 gives rx = (1.5 - 1) * 2 = 1.
			double rx = (r.nextDouble() * 2D - 1D) * 2D;
			double ry = r.nextDouble() * 2D + 1D;
			double rz = (r.nextDouble() * 2D - 1D) * 2D;
			bat.a(false);
			bat.a(x + rx, y + ry, z + rz);
			bat.g(0.1f);
			
			if (!world.I)
			{
				world.d(bat);
			}
		}
	}

	@Override
	public void onPlayerArrived(ye stack, abw world, uf player)
	{
		Random r = new Random();
		
		// This loop draws its bound per iteration exactly as onPlayerTeleport does, so it also
		// spawns 2 to 4 entities.
		for(int i = 0; i < r.nextInt(3) + 2; ++i)
		{
			ro bat = new ro(world);
			// The integer tags are read again on each pass and widen to double when the offset is
			// added.
			int x = TaggingUtility.getInt(stack, "scrollInfo", "xCoord");
			int y = TaggingUtility.getInt(stack, "scrollInfo", "yCoord");
			int z = TaggingUtility.getInt(stack, "scrollInfo", "zCoord");
			
			double rx = (r.nextDouble() * 2D - 1D) * 2D;
			double ry = r.nextDouble() * 2D + 1D;
			double rz = (r.nextDouble() * 2D - 1D) * 2D;
			bat.a(false);
			bat.a(x + rx, y + ry, z + rz);
			bat.g(0.1f);
			
			if (!world.I)
			{
				world.d(bat);
			}
		}
	}

	@Override
	public List<String> getDisplayStrings(ye stack, uf player)
	{
		List<String> ret = new ArrayList<String>();
		
		ret.add("Bats, bats everywhere!");
		
		return ret;
	}
	
	@Override
	public String getName()
	{
		return "Vampiric";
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
