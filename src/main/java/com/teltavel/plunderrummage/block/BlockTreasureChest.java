/*
 * Subclasses ank with a second constructor argument of 0 and adds a client-side particle on each
 * display tick.
 */
package com.teltavel.plunderrummage.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abw;
import unnamed.ank;
import unnamed.atv;
import unnamed.bdr;

public class BlockTreasureChest extends ank {

	public BlockTreasureChest(int blockID) {
		super(blockID, 0);
	}
	
	// Spawns a falling particle six blocks above the chest.
	@SideOnly(Side.CLIENT)
	@Override
	public void b(abw world, int x, int y, int z, Random random) {
		// Offsets fall in [−0.5, 0.5), so the particle starts within the block's column and moves
		// at −0.4 on y.
		double offsetX = (random.nextDouble() * 2D - 1D) / 2D;
		double offsetZ = (random.nextDouble() * 2D - 1D) / 2D;
		bdr part = new bdr(world, x + 0.5D + offsetX, y + 6, z + 0.5D + offsetZ, 0D, -0.4D, 0D);
		atv.w().k.a(part);
	}	
}
