// Stand-in for Forge's LivingEvent base class, written from the mod's calls; not the real code.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.event.Event;

import unnamed.of;

public class LivingEvent extends Event {
    public final of entityLiving;

    public LivingEvent(of entityLiving) { this.entityLiving = entityLiving; }
}
