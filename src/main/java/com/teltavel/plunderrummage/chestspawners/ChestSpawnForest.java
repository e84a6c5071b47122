/*
 * Builds a hollow 3 by 3 trunk around the chest, with a roughly spherical canopy above it. Size
 * and variant come from getHeight and getMeta, which ChestSpawnJungle and ChestSpawnTaiga
 * override.
 */
package com.teltavel.plunderrummage.chestspawners;

import java.util.Random;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnForest extends ChestSpawnBase
{
	public int x;
	public int getMeta()
	{
		// Returns 0 or 2 with equal chance on each call; generate calls it once, so the trunk and
		// canopy share the value.
		return new Random().nextInt(2) == 1 ? 2 : 0;
	}

	public int getHeight()
	{
		return 7;
	}

	@Override
	public void generate(abw world, int posX, int posY, int posZ, ary loot)
	{
		int meta = getMeta();
		int height = getHeight();
		// Truncates: height 7 gives 4.9, which becomes radius 4.
		int radius = (int)(height*0.7);

		// Hollow trunk around the chest
		for(int itr = -1; itr <= 1; itr++)
		{
			for(int itr2 = 0; itr2 < height; itr2++)
			{
				for(int itr3 = -1; itr3 <= 1; itr3++)
				{
					// Skips the centre column, leaving a shaft for the chest at posY.
					if(itr == 0 && itr3 == 0) continue;
					world.f(posX+itr, posY + itr2, posZ + itr3, aqz.O.cF, meta, 2);
				}
			}
		}

		// Spherical canopy on top of the trunk
		for(int itr = -radius; itr <= radius; itr++)
		{
			for(int itr2 = -radius; itr2 <= radius; itr2++)
			{
				for(int itr3 = -radius; itr3 <= radius; itr3++)
				{
					// Strictly inside radius squared: for radius 4, offset (3,2,1) with sum 14 is
					// kept and (4,0,0) is not. Leaves go only where the raised spot holds no trunk.
					if(((itr*itr + itr2*itr2) + itr3*itr3) < (radius*radius)
							&& world.a(posX + itr, posY + itr2 + height, posZ + itr3) != aqz.O.cF)
					{
						world.f(posX + itr, posY + itr2 + height, posZ + itr3, aqz.P.cF, meta, 2);
					}
				}
			}
		}

		world.c(posX, posY, posZ, aqz.az.cF);
		world.a(posX, posY, posZ, loot);
	}
}
