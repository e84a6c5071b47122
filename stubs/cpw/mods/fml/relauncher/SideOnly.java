// Stand-in for FML's SideOnly annotation, written from the mod's calls; not the real code.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks client- or server-only members. Nothing is stripped here; it is only a marker. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
