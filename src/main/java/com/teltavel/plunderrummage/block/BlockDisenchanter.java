/*
 * Defines a block backed by TileEntityDisenchanter, with three registered textures for top, sides
 * and bottom. Using it opens GUI id 1. Removing it spills the tile entity's stacks as item
 * entities before the parent removal runs.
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
import unnamed.by;
import unnamed.ms;
import unnamed.mt;
import unnamed.ss;
import unnamed.uf;
import unnamed.ww;
import unnamed.ye;

public class BlockDisenchanter extends amw {
	
	private Random disenchanterRandom = new Random();
	
	private ms[] icons;
	
	public BlockDisenchanter(int blockID) {
		super(blockID, akc.e);
		a(ww.c);
	}
	
	@Override
	public asp b(abw world) {
		return new TileEntityDisenchanter();
	}
	
	/**
	 * These suffixes give the icons array its order: index 0 top, 1 side, 2 bottom.
	 */
	private String[] sides = new String[] { "Top", "Side", "Bottom" };
	
	@SideOnly(Side.CLIENT)
	@Override
	public void a(mt iconRegister) {
		// Builds names such as plunderrummage:disenchanterTop; icons stays null until this runs,
		// so a(side, meta) needs it done first.
		icons = new ms[3];
		for (int index = 0; index < 3; index++) {
			String name = "plunderrummage:disenchanter" + sides[index];
			icons[index] = iconRegister.a(name);
		}
	}
	
	// Bottom, top and side icons by side index.
	@Override
	public ms a(int side, int meta) {
		// Side 0 maps to icons[2] and side 1 to icons[0]; side 2 and above, and any other value,
		// use icons[1].
		switch (side) {
		case 0:
			return icons[2];
		case 1:
			return icons[0];
		default:
			return icons[1];
		}
	}
	
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		player.openGui(PlunderRummage.instance, 1, world, x, y, z);
		return true;
	}
	
    /**
     * Set to drop items on destroy.
     */
    @Override
    public void a(abw world, int x, int y, int z, int oldId, int oldMeta) {
        TileEntityDisenchanter tileEntity = (TileEntityDisenchanter)world.r(x, y, z);
        
        if (tileEntity != null) {
            for (int slot = 0; slot < tileEntity.j_(); slot++) {
                ye stack = tileEntity.a(slot);
                if (stack != null) {
                    // Each slot gets one offset per axis in [0.1, 0.9), shared by all chunks
                    // dropped from it.
                    float rnd1 = this.disenchanterRandom.nextFloat() * 0.8F + 0.1F;
                    float rnd2 = this.disenchanterRandom.nextFloat() * 0.8F + 0.1F;
                    float rnd3 = this.disenchanterRandom.nextFloat() * 0.8F + 0.1F;
                    while (stack.b > 0) {
                        // Chunk sizes run from 10 to 30 and are capped at the remainder; 40 items
                        // might drop as 12 then 28.
                        int amt = this.disenchanterRandom.nextInt(21) + 10;
                        if (amt > stack.b) {
                            amt = stack.b;
                        }
                        stack.b -= amt;
                        double px = x + rnd1;
                        double py = y + rnd2;
                        double pz = z + rnd3;
                        ss item = new ss(world, px, py, pz, new ye(stack.d, amt, stack.k()));
		                // When stack.p() is true, stack.q().b() is cast to by and copied onto each
		                // chunk through d().d(...).
		                if (stack.p()) {
		                    item.d().d((by) stack.q().b());
		                }
		                float variance = 0.05F;
		                // The velocity spread is 0.05 per axis, with an added 0.2 upward on y.
		                item.x = (float) this.disenchanterRandom.nextGaussian() * variance;
		                item.y = (float) this.disenchanterRandom.nextGaussian() * variance + 0.2F;
		                item.z = (float) this.disenchanterRandom.nextGaussian() * variance;
                        world.d(item);
                    }
                }
            }
        }
        super.a(world, x, y, z, oldId, oldMeta);
    }
}
