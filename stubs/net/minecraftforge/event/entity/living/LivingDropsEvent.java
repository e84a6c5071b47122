// Stand-in for Forge's LivingDropsEvent, written from the mod's calls; not the real code.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;

import unnamed.nb;
import unnamed.of;
import unnamed.ss;

/** A living entity died and is about to drop the listed item entities. Cancelable. */
public class LivingDropsEvent extends LivingEvent {
    public final nb source;
    public final ArrayList<ss> drops;
    public final int lootingLevel;
    public final boolean recentlyHit;
    public final int specialDropValue;

    public LivingDropsEvent(of entity, nb source, ArrayList<ss> drops, int lootingLevel, boolean recentlyHit, int specialDropValue) {
        super(entity);
        this.source = source;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
        this.recentlyHit = recentlyHit;
        this.specialDropValue = specialDropValue;
    }

    @Override
    public boolean isCancelable() { return true; }
}
