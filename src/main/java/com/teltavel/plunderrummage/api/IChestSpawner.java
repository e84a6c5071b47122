/*
 * Plug-in point for placing one kind of treasure chest in the world; PlunderRummageAPI keeps
 * registered spawners in the set that getSpawners returns.
 */
package com.teltavel.plunderrummage.api;

import unnamed.abw;
import unnamed.ary;

public interface IChestSpawner
{
	/**
	 * Returns the name of the treasure chest type.
	 */
	public String getName();
	
	/**
	 * Spawn your treasure chest type here.
	 * @param world The world in which the chest is being generated.
	 * @param x The x-coordinate of the chest's center.
	 * @param reward The chest holding the rewards to place.
	 */
	public void generate(abw world, int x, int y, int z, ary reward);
}
