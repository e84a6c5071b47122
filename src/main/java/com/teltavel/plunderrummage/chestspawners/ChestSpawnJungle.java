/*
 * Forest spawner with fixed variant 3 and a random height of 14 to 20.
 */
package com.teltavel.plunderrummage.chestspawners;

import java.util.Random;

public class ChestSpawnJungle extends ChestSpawnForest
{
	@Override
	public int getMeta()
	{
		return 3;
	}

	@Override
	public int getHeight()
	{
		// Gives a canopy radius of 9 to 14 in generate.
		return new Random().nextInt(7)+14;
	}
}
