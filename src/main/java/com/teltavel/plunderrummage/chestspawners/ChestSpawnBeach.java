/*
 * Marks posY-1 and posY, then puts the chest with its loot lower down; ChestSpawnDesert falls back
 * to this.
 */
package com.teltavel.plunderrummage.chestspawners;

import java.util.Random;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnBeach extends ChestSpawnBase
{
	@Override
	public void generate(abw world, int posX, int posY, int posZ, ary loot)
	{
		world.c(posX, posY-1, posZ, aqz.V.cF);
		world.c(posX, posY, posZ, aqz.aA.cF);

		// Bury the chest 2 to 4 blocks below the marker
		int endY = posY - new Random().nextInt(3) - 2;
		// nextInt(3) returns 0 to 2, so endY ranges from posY-2 to posY-4.
		world.c(posX, endY, posZ, aqz.az.cF);
		world.a(posX, endY, posZ, loot);
	}
}
