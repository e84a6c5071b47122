/*
 * Tests the 9 by 9 columns around the spot. If every column passes, it writes aqz.C.cF over a disc
 * at each column's world.i height and places the chest one above posY; otherwise it writes
 * aqz.bp.cF at posY-1 and places the chest two below. ChestSpawnRiver and ChestSpawnSwampland
 * inherit it.
 */
package com.teltavel.plunderrummage.chestspawners;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnOcean extends ChestSpawnBase
{
	/**
	 * Ignores posY: for each column it takes the y from world.i and compares world.g there with
	 * akc.h, failing on the first mismatch.
	 */
	private boolean isSubmerged(abw world, int posX, int posY, int posZ)
	{
		for(int itr = -4; itr <= 4; itr++)
		{
			for(int itr2 = -4; itr2 <= 4; itr2++)
			{
				int surfaceY = world.i(posX + itr, posZ + itr2);
				if(world.g(posX + itr, surfaceY, posZ + itr2) != akc.h)
				{
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public void generate(abw world, int posX, int posY, int posZ, ary loot)
	{
		if(isSubmerged(world, posX, posY, posZ))
		{
			int radius = 4;
			// Cover the surface in a circle around the spot
			for(int itr2 = -radius; itr2 <= radius; itr2++)
			{
				for(int itr3 = -radius; itr3 <= radius; itr3++)
				{
					int surfaceY = world.i(posX + itr2, posZ + itr3);
					// Disc strictly inside radius 4: (3,2) with sum 13 is covered, while (3,3)
					// with 18 and (4,0) with 16 are not.
					if(((itr2*itr2) + (itr3*itr3)) < (radius*radius))
					{
						world.c(posX + itr2, surfaceY, posZ + itr3, aqz.C.cF);
					}
				}
			}

			world.c(posX, posY + 1, posZ, aqz.az.cF);
			world.a(posX, posY + 1, posZ, loot);
		}
		else
		{
			world.c(posX, posY - 1, posZ, aqz.bp.cF);
			world.c(posX, posY - 2, posZ, aqz.az.cF);
			world.a(posX, posY - 2, posZ, loot);
		}
	}
}
