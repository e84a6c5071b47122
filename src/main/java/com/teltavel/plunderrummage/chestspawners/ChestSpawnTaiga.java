/*
 * Forest spawner with fixed variant 1 and height 7 to 14, giving a canopy radius of 4 to 9.
 */
package com.teltavel.plunderrummage.chestspawners;

import java.util.Random;

public class ChestSpawnTaiga extends ChestSpawnForest
{
	@Override
	public int getMeta()
	{
		return 1;
	}

	@Override
	public int getHeight()
	{
		return new Random().nextInt(8)+7;
	}
}
