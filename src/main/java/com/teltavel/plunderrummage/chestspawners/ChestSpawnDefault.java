/*
 * Puts the chest and its loot directly at the position; several spawners inherit this unchanged.
 */
package com.teltavel.plunderrummage.chestspawners;

import unnamed.abw;
import unnamed.aqz;
import unnamed.ary;

public class ChestSpawnDefault extends ChestSpawnBase
{
	@Override
	public void generate(abw world, int posX, int posY, int posZ, ary loot)
	{
		world.c(posX, posY, posZ, aqz.az.cF);
		world.a(posX, posY, posZ, loot);
	}
}
