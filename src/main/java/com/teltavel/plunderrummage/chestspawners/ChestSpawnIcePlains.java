/*
 * Builds a hollow dome over the chest when every column in the 9 by 9 area qualifies; otherwise it
 * falls back to the default chest.
 */
package com.teltavel.plunderrummage.chestspawners;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnIcePlains extends ChestSpawnDefault
{
	/**
	 * Requires aqz.aX.cF at posY-1 and world.c true at posY for every offset from -4 to 4; the
	 * first failure returns false.
	 */
	private boolean isAreaApplicable(abw world, int posX, int posY, int posZ)
	{
		for(int itr = -4; itr <= 4; itr++)
		{
			for(int itr2 = -4; itr2 <= 4; itr2++)
			{
				if(world.a(posX + itr, posY - 1, posZ + itr2) != aqz.aX.cF
						|| !world.c(posX + itr, posY, posZ + itr2))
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
		if(isAreaApplicable(world, posX, posY, posZ))
		{
			int radius = 4;
			// First pass builds a solid dome, second pass hollows it out
			for(int itr = 0; itr < 2; itr++)
			{
				// Pass 0 uses radius 4 and pass 1 uses radius 3, so the shell is one cell thick at
				// the top: pass 0 reaches posY+3 and pass 1 only posY+2.
				for(int itr2 = -radius+itr; itr2 <= radius-itr; itr2++)
				{
					for(int itr3 = itr; itr3 <= radius-itr; itr3++)
					{
						for(int itr4 = -radius+itr; itr4 <= radius-itr; itr4++)
						{
							// Only the upper half is covered, since itr3 starts at 0, which maps
							// to posY-1; pass 1 starts at 1, so that base layer stays as the floor.
							if((itr2*itr2 + itr4*itr4 + itr3*itr3) <= ((radius-itr) * (radius-itr)))
							{
								if(itr == 1)
								{
									world.c(posX + itr2, posY + itr3 - 1, posZ + itr4, 0);
								}
								else
								{
									world.c(posX + itr2, posY + itr3 - 1, posZ + itr4, aqz.aZ.cF);
								}
							}

						}
					}
				}
			}

			// Comes after both passes, because pass 1 writes 0 at this cell.
			world.c(posX, posY, posZ, aqz.az.cF);
			world.a(posX, posY, posZ, loot);
		}
		else
		{
			super.generate(world, posX, posY, posZ, loot);
		}
	}
}
