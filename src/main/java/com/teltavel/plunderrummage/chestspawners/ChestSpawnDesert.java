/*
 * Builds a six-layer stepped pyramid over the chest when the 11 by 11 area qualifies; otherwise it
 * falls back to the buried beach chest.
 */
package com.teltavel.plunderrummage.chestspawners;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnDesert extends ChestSpawnBeach
{
	/**
	 * Checks every column within 5 of the spot: the value at posY-1 must equal aqz.J.cF and
	 * world.c must hold at posY, and any mismatch rejects the area.
	 */
	private boolean isAreaApplicable(abw world, int posX, int posY, int posZ)
	{
		for(int itr = -5; itr <= 5; itr++)
		{
			for(int itr2 = -5; itr2 <= 5; itr2++)
			{
				if(world.a(posX + itr, posY-1, posZ + itr2) != aqz.J.cF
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
			// Stepped pyramid, hollowed out above the base layer
			for(int height = 0; height < 6; height++)
			{
				// Example: height 0 gives an 11 by 11 layer at posY-1, height 2 a 7 by 7 layer at
				// posY+1, and height 5 a single cell at posY+4.
				int width = 11 - height*2;
				int breadth = 11 - height*2;
				int y = height-1;
				for(int itr = -width/2; itr <= width/2; itr++)
				{
					for(int itr2 = -width/2; itr2 <= breadth/2; itr2++)
					{
						world.c(posX + itr, posY + y, posZ + itr2, aqz.V.cF);
					}
				}

				// The base stays solid; each higher layer keeps only its one-cell rim, and the 1
				// by 1 top layer has no interior to clear.
				if(height > 0)
				{
					for(int itr = -width/2 + 1; itr <= width/2 - 1; itr++)
					{
						for(int itr2 = -breadth/2 + 1; itr2 <= breadth/2 - 1; itr2++)
						{
							world.c(posX + itr, posY + y, posZ + itr2, 0);
						}
					}
				}
			}

			// The chest sits in the cleared interior of the 9 by 9 layer at posY.
			world.c(posX, posY, posZ, aqz.az.cF);
			world.a(posX, posY, posZ, loot);
		}
		else
		{
			super.generate(world, posX, posY, posZ, loot);
		}
	}
}
