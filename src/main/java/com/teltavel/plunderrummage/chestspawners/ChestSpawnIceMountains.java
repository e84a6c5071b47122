/*
 * Default spawn with no behaviour of its own.
 */
package com.teltavel.plunderrummage.chestspawners;

public class ChestSpawnIceMountains extends ChestSpawnDefault
{

}
