/*
 * Defines a block whose tile entity is a TileEntityBuilder preloaded with a 9 by 9 by 9 cube of
 * aqz.br.cF placements. Using the block switches a builder tile entity between building and
 * paused.
 */
package com.teltavel.plunderrummage.block;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.asp;
import unnamed.uf;

public class BlockBuilder extends aqz {

    public BlockBuilder(int blockID) {
        super(blockID, akc.f);
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public asp createTileEntity(abw world, int metadata) {
        TileEntityBuilder teb = new TileEntityBuilder(1L);
        // x and z run from −4 to 4 around the block, and y runs from 0 to 8, so 729 positions are
        // queued in this nesting order.
        for (int x = -4; x <= 4; x++) {
            for (int y = 0; y < 9; y++) {
                for (int z = -4; z <= 4; z++) {
                    teb.addBlock(x, y, z, aqz.br.cF);
                }
            }
        }
        return teb;
    }

    // Starts or pauses the builder when a player uses the block.
    @Override
    public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
        TileEntityBuilder teb = (TileEntityBuilder) world.r(x, y, z);
        // Returns false only when no tile entity is found; otherwise one of the two branches
        // returns true.
        if (teb != null) {
            if (!teb.isBuilding()) {
                teb.activate();
                return true;
            } else if (teb.isBuilding()) {
                teb.pause();
                return true;
            }
        }
        return false;
    }
}
