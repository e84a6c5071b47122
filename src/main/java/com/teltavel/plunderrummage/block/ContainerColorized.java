/*
 * Lays out slots for a TileEntityColorized screen and moves stacks between the tile and the player
 * on shift-click. The constructor registers itself as the tile's eventHandler, so the tile and
 * this container share that link.
 */
package com.teltavel.plunderrummage.block;

import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class ContainerColorized extends uy {

	private TileEntityColorized colorized;

	public ContainerColorized(ud playerInventory, TileEntityColorized tileEntity) {
		this.colorized = tileEntity;
		tileEntity.eventHandler = this;

		// Tile slots 0–35 form a 6 by 6 grid 18 pixels apart; slot 7 is row 1, column 1, so it
		// sits at (53, 34).
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 6; col++) {
				a(new we(tileEntity, col + row * 6, 35 + col * 18, 16 + row * 18));
			}
		}
        
        // Container indices 36–62 map to player inventory 9–35, with row 0, column 0 being index 9
        // at (8, 141).
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                a(new we(playerInventory, col + row * 9 + 9, 8 + col * 18, 141 + row * 18));
            }
        }
        
        // The hotbar, player indices 0–8, becomes container indices 63–71; the transfer ranges
        // below rely on this order.
        for (int slot = 0; slot < 9; slot++) {
            a(new we(playerInventory, slot, 8 + slot * 18, 199));
        }
	}

	@Override
	public void b(uf player) { }

	@Override
	public boolean a(uf player) {
		return colorized.a(player);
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
            if (slotIndex >= 0 && slotIndex < 36) {
                if (!this.a(stackInSlot, 36, 72, false))
                    return null;
                slot.a(stackInSlot, ret);
            } else if (slotIndex >= 36) {
                // Tile slots hold one item each, so one item moves per click.
                ye one = stackInSlot.m();
                one.b = 1;
                if (!this.a(one, 0, 36, false))
                    return null;
                stackInSlot.b--;
                slot.a(stackInSlot, ret);
            } else {
                if (!this.a(stackInSlot, 36, 72, false))
                    return null;
            }

            if (stackInSlot.b == 0) {
                slot.c(null);
            } else {
                slot.f();
            }

            // If the merge moved nothing, null is returned; otherwise the copy taken before the
            // move is returned.
            if (stackInSlot.b == ret.b) {
                return null;
            }

            slot.a(player, stackInSlot);
        }

        return ret;
    }
}
