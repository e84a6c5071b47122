/*
 * Abstract base whose generate method each spawner overrides; it receives a world, a position and
 * loot.
 */
package com.teltavel.plunderrummage.chestspawners;

import unnamed.abw;
import unnamed.ary;

public abstract class ChestSpawnBase
{
	public abstract void generate(abw world, int posX, int posY, int posZ, ary loot);
}
