// Stand-in for Forge's ItemTossEvent, written from the mod's calls; not the real code.
package net.minecraftforge.event.entity.item;

import net.minecraftforge.event.Event;

import unnamed.ss;
import unnamed.uf;

/** A player throws an item out. Cancelable. */
public class ItemTossEvent extends Event {
    public final ss entityItem;
    public final uf player;

    public ItemTossEvent(ss entityItem, uf player) {
        this.entityItem = entityItem;
        this.player = player;
    }

    @Override
    public boolean isCancelable() { return true; }
}
