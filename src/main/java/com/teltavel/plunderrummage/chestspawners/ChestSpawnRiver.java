/*
 * Ocean spawn with no behaviour of its own.
 */
package com.teltavel.plunderrummage.chestspawners;

public class ChestSpawnRiver extends ChestSpawnOcean
{

}
