// Stand-in for Forge's LivingHurtEvent, written from the mod's calls; not the real code.
package net.minecraftforge.event.entity.living;

import unnamed.nb;
import unnamed.of;

/** A living entity is about to take damage; listeners may change ammount. Cancelable. */
public class LivingHurtEvent extends LivingEvent {
    public final nb source;
    public float ammount;

    public LivingHurtEvent(of entity, nb source, float ammount) {
        super(entity);
        this.source = source;
        this.ammount = ammount;
    }

    @Override
    public boolean isCancelable() { return true; }
}
