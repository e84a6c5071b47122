/*
 * Subclasses api and changes its drop behavior.
 */
package com.teltavel.plunderrummage.block;

import java.util.Random;

import unnamed.abw;
import unnamed.api;
import unnamed.asj;
import unnamed.by;
import unnamed.uf;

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
	 * Sets a little NBT Tag doodad to be the spawnerInfo
	 */
	public void a(abw world, uf player, int x, int y, int z, int meta) {
		asj spawner = (asj) world.r(x, y, z);
		if (spawner != null) {
			by nbt = new by();
			spawner.a().b(nbt);
			by stackTag = new by();
			stackTag.a("spawnerInfo", nbt);
		}
	}
}
