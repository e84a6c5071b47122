/*
 * Subclasses api and changes its drop behavior.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.PlunderRummageProxy;

import java.util.Random;

import unnamed.abw;
import unnamed.api;
import unnamed.asj;
import unnamed.by;
import unnamed.uf;
import unnamed.ye;

public class BlockMobSpawnerExtended extends api {
	
	public BlockMobSpawnerExtended(int blockID) {
		super(blockID);
	}
	
	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int a(int meta, Random random, int fortune) {
		// Zero for every metadata, random source and fortune level, so no drop count is ever
		// produced.
		return 0;
	}
	
	/**
	 * Drops a mob spawner item whose "spawnerData" tag holds the spawner's logic, as ItemMobSpawner
	 * reads it back on placement.
	 */
	public void a(abw world, uf player, int x, int y, int z, int meta) {
		asj spawner = (asj) world.r(x, y, z);
		if (spawner != null) {
			by nbt = new by();
			spawner.a().b(nbt);
			by stackTag = new by();
			stackTag.a("spawnerData", nbt);
			ye stack = new ye(PlunderRummageProxy.mobSpawner);
			stack.d(stackTag);
			b(world, x, y, z, stack);
		}
	}
}
