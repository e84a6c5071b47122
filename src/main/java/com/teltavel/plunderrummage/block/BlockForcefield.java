/*
 * Defines a block backed by TileEntityForcefield. Using it opens GUI id 3. On the client, each
 * display tick draws the field's range as a shell of particles around the block's center.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.PlunderRummage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abw;
import unnamed.akc;
import unnamed.amw;
import unnamed.asp;
import unnamed.uf;

public class BlockForcefield extends amw {
	
	public BlockForcefield(int blockID) {
		super(blockID, akc.f);
	}
	
	@Override
	public asp b(abw world) {
		return new TileEntityForcefield();
	}
	
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		player.openGui(PlunderRummage.instance, 3, world, x, y, z);
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void b(abw world, int x, int y, int z, Random random) {
		TileEntityForcefield tef = (TileEntityForcefield)world.r(x, y, z);
		if (tef != null) {
			double range = tef.range;
			// The particle count grows with the square of the tile's range: a range of 4 gives 16
			// particles per call.
			for (int p = 0; p < range * range; p++) {
				// To draw a sphere we're going to set each coordinate to a random point from (-range, range)
				
				// Get a point between 0 and 1, scale it to 2*PI, that's our Theta!
				double theta = world.s.nextDouble() * 2 * Math.PI;
				// With both angles drawn from 0 to 2π, the offsets always satisfy x² + y² + z² =
				// range², so particles land on the sphere's surface, not inside it.
				double phi = world.s.nextDouble() * 2 * Math.PI;
				
				//r * sin(phi) * cos(theta)
				double offsetX = Math.sin(phi) * Math.cos(theta) * range;
				
				//r * sin(phi) * sin(theta)
				double offsetY = Math.sin(phi) * Math.sin(theta) * range;
				
				//r * cos(phi)
				double offsetZ = Math.cos(phi) * range;
				
				// Adding 0.5 centers the shell on the block rather than on its corner.
				world.a("mobSpell", x + offsetX + 0.5D, y + offsetY + 0.5D, z + offsetZ + 0.5D, 0.0D, 0.0D, (256D - 1D));
			}
		}
	}
}
