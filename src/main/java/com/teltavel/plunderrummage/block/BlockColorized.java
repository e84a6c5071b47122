/*
 * Defines a block that owns a TileEntityColorized, which holds items and supplies both the
 * per-side texture and the render tint. Using the block opens GUI id 2. Removing it spills every
 * stored stack into the world as item entities before the parent removal logic runs.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.PlunderRummage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abw;
import unnamed.acf;
import unnamed.akc;
import unnamed.amw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.by;
import unnamed.ms;
import unnamed.mt;
import unnamed.ss;
import unnamed.uf;
import unnamed.ww;
import unnamed.ye;

public class BlockColorized extends amw {
	
	private Random colorizedRandom = new Random();
	
	public BlockColorized(int blockID) {
		super(blockID, akc.e);
		a(ww.c);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ms b_(acf world, int x, int y, int z, int side) {
		// The texture lookup defers to the tile entity; with no tile entity at the position, it
		// falls back to aqz.ag's icon for that side with meta 0.
		TileEntityColorized tec = (TileEntityColorized) world.r(x, y, z);
		if (tec != null) {
			return tec.getTexture(side);
		}
		
		return aqz.ag.a(side, 0);
	}
	
	// Icons come from the tile entity, so nothing is registered here.
	@Override
	public void a(mt iconRegister) {}
	
	@Override
	public asp b(abw world) {
		return new TileEntityColorized();
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int c(acf world, int x, int y, int z) {
		// The tint comes from the tile entity's getRenderColor, so two blocks can differ only
		// through their tile entities.
		TileEntityColorized tileEntity = (TileEntityColorized) world.r(x, y, z);
		if (tileEntity != null) {
			return tileEntity.getRenderColor();
		}
		
		return 0xFFFFFF;
	}
	
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		player.openGui(PlunderRummage.instance, 2, world, x, y, z);
		return true;
	}
	
	// Drops the stored items before the block is removed.
	@Override
    public void a(abw world, int x, int y, int z, int oldId, int oldMeta) {
        TileEntityColorized tileEntity = (TileEntityColorized)world.r(x, y, z);
        
        if (tileEntity != null) {
            for (int slot = 0; slot < tileEntity.j_(); slot++) {
                ye stack = tileEntity.a(slot);
                if (stack != null) {
                    // Each slot gets one random offset per axis in [0.1, 0.9), and every chunk
                    // from that slot shares it.
                    float rnd1 = this.colorizedRandom.nextFloat() * 0.8F + 0.1F;
                    float rnd2 = this.colorizedRandom.nextFloat() * 0.8F + 0.1F;
                    float rnd3 = this.colorizedRandom.nextFloat() * 0.8F + 0.1F;
                    while (stack.b > 0) {
                        // Chunks are 10 to 30 items, capped by what is left; a stack.b of 64 might
                        // split as 25, 30 and 9, and the loop ends when stack.b reaches 0.
                        int amt = this.colorizedRandom.nextInt(21) + 10;
                        if (amt > stack.b) {
                            amt = stack.b;
                        }
                        stack.b -= amt;
                        double px = x + rnd1;
                        double py = y + rnd2;
                        double pz = z + rnd3;
                        ss item = new ss(world, px, py, pz, new ye(stack.d, amt, stack.k()));
		                // When stack.p() is true, stack.q().b() is cast to by and passed into each
		                // chunk's d().d(...), so every chunk gets that data.
		                if (stack.p()) {
		                    item.d().d((by) stack.q().b());
		                }
		                float variance = 0.05F;
		                // Each axis gets a Gaussian velocity with spread 0.05, and y gets an extra
		                // upward 0.2.
		                item.x = (float) this.colorizedRandom.nextGaussian() * variance;
		                item.y = (float) this.colorizedRandom.nextGaussian() * variance + 0.2F;
		                item.z = (float) this.colorizedRandom.nextGaussian() * variance;
                        world.d(item);
                    }
                }
            }
        }
        // The parent removal runs only after every slot has been walked.
        super.a(world, x, y, z, oldId, oldMeta);
    }
}
