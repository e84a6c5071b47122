/*
 * Defines a block whose tile entity is a TileEntityStagedBuilder filled with three numbered stages
 * over a 3 by 3 footprint at x 1 to 3 and z 0 to 2. Each stage is one layer taller than the last.
 * Using the block switches the builder between building and paused.
 */
package com.teltavel.plunderrummage.block;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.asp;
import unnamed.uf;

public class BlockStagedBuilder extends aqz {
	
	public BlockStagedBuilder(int blockID) {
		super(blockID, akc.f);	
	}
	
	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}
	
	@Override
	public asp createTileEntity(abw world, int metadata) {
		
		TileEntityStagedBuilder teb = new TileEntityStagedBuilder(5L);
		
		for (int x = 1; x < 4; x++) {
			for (int z = 0; z < 3; z++) {
				// Stage 0 is a single layer at y 0, made of nine aqz.br.cF entries.
				teb.addBlock(x, 0, z, aqz.br.cF, 0);
			}
		}
		
		for (int x = 1; x < 4; x++) {
			for (int y = 0; y < 2; y++) {
				for (int z = 0; z < 3; z++) {
					// Stage 1 has two layers; (2,0,0) and (2,0,1) get id 0 instead, so 16 of its
					// 18 entries are aqz.br.cF.
					if (!(x == 2 && y == 0 && (z == 0 || z == 1))) {
						teb.addBlock(x, y , z, aqz.br.cF, 1);
					}else {
						teb.addBlock(x, y, z, 0, 1);
					}
				}
			}
		}
		
		for (int x = 1; x < 4; x++) {
			for (int y = 0; y < 3; y++) {
				for (int z = 0; z < 3; z++) {
					// Stage 2 spans three layers with four id 0 cells at x 2, y 0 to 1, z 0 to 1,
					// so 23 of its 27 entries are filled.
					if (!(x == 2 && (y == 0 || y == 1) && (z == 0 || z == 1))) {
						teb.addBlock(x, y , z, aqz.br.cF, 2);
					}else {
						teb.addBlock(x, y, z, 0, 2);
					}
				}
			}
		}
		
		return teb;
	}
	
	// Starts or pauses the builder when a player uses the block.
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		TileEntityStagedBuilder teb = (TileEntityStagedBuilder) world.r(x, y, z);
		if (teb != null) {
			if (!teb.isBuilding()) {
				teb.activate();
				return true;
			}else if (teb.isBuilding()) {
				teb.pause();
				return true;
			}
		}
		// Reached only when no tile entity is found.
		return false;
	}
}
