/*
 * Defines a block that opens GUI id 0 on use. If the held item matches yc.bI.cv, only the client
 * writes that book out through WrittenBookModifier, and no GUI opens. The block also reports a
 * fixed 0x323232 color and borrows aqz.aD's icons.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.PlunderRummage;
import com.teltavel.plunderrummage.item.WrittenBookModifier;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.abw;
import unnamed.acf;
import unnamed.akc;
import unnamed.aqz;
import unnamed.ms;
import unnamed.uf;
import unnamed.yc;

public class BlockUncrafter extends aqz {

	public BlockUncrafter(int blockID) {
		super(blockID, akc.d);
	}
	
	// Holding the matching book writes it out on the client; otherwise the GUI opens.
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		// player.aZ() is checked for null before d is read, so an empty hand goes to the GUI
		// branch; both branches return true.
		if (player.aZ() != null && player.aZ().d == yc.bI.cv) {
			if ( world.I) WrittenBookModifier.writeBookToFile(player.aZ());
		} else {
			player.openGui(PlunderRummage.instance, 0, world, x, y, z);
		}
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	public int o() {
		return b(0);
	}

	@SideOnly(Side.CLIENT)
	public int b(int meta) {
		return 0x323232;
	}
	
	/**
	 * Every position gives the same 0x323232 through o() and b(0), ignoring metadata.
	 */
	public int c(acf world, int x, int y, int z) {
		return o();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ms a(int side, int meta) {
		return aqz.aD.a(side, meta);
	}
}
