/*
 * Lays out slots for a TileEntityForcefield screen and moves stacks between the tile and the player
 * on shift-click. The positions match GuiForcefield's background, which is 187 pixels tall.
 */
package com.teltavel.plunderrummage.block;

import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class ContainerForcefield extends uy {

	private TileEntityForcefield forcefield;

	public ContainerForcefield(ud playerInventory, TileEntityForcefield tileEntity) {
		this.forcefield = tileEntity;

		// Tile slots 0–35 form 4 rows of 9, 18 pixels apart, starting at (8, 18).
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 9; col++) {
				a(new we(tileEntity, col + row * 9, 8 + col * 18, 18 + row * 18));
			}
		}
        
        // Container indices 36–62 map to player inventory 9–35, starting at (8, 105).
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                a(new we(playerInventory, col + row * 9 + 9, 8 + col * 18, 105 + row * 18));
            }
        }
        
        // The hotbar, player indices 0–8, becomes container indices 63–71.
        for (int slot = 0; slot < 9; slot++) {
            a(new we(playerInventory, slot, 8 + slot * 18, 163));
        }
	}

	@Override
	public boolean a(uf player) {
		return forcefield.a(player);
	}

	// Shift-click transfer between the 36 tile slots and the player inventory.
	@Override
    public ye b(uf player, int slotIndex) {
        ye ret = null;
        we slot = (we)this.c.get(slotIndex);

        if (slot != null && slot.e()) {
            ye stackInSlot = slot.d();
            ret = stackInSlot.m();

            // Tile slots send their stack to the player range starting at 36, and player slots
            // send to the tile range starting at 0.
            if (slotIndex < 36) {
                if (!this.a(stackInSlot, 36, 72, true))
                    return null;
                slot.a(stackInSlot, ret);
            } else {
                if (!this.a(stackInSlot, 0, 36, false))
                    return null;
            }

            if (stackInSlot.b == 0) {
                slot.c(null);
            } else {
                slot.f();
            }

            if (stackInSlot.b == ret.b) {
                return null;
            }

            slot.a(player, stackInSlot);
        }

        return ret;
    }
}
