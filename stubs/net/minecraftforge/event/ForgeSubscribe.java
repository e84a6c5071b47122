// Stand-in for Forge's ForgeSubscribe annotation, written from the mod's calls; not the real code.
package net.minecraftforge.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ForgeSubscribe {
    /** Whether the method still gets the event after an earlier listener cancelled it. */
    boolean receiveCanceled() default false;
}
