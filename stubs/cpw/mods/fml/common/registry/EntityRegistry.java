// Stand-in for FML's EntityRegistry, written from the mod's calls; not the real code.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.nn;

/** Keeps the mod entities registered, by name. */
public class EntityRegistry {
    public static final class Registration {
        public final Class<? extends nn> entityClass;
        public final String name;
        public final int id;
        public final Object mod;
        public final int trackingRange, updateFrequency;
        public final boolean sendsVelocityUpdates;

        Registration(Class<? extends nn> cls, String name, int id, Object mod, int range, int freq, boolean velocity) {
            entityClass = cls; this.name = name; this.id = id; this.mod = mod;
            trackingRange = range; updateFrequency = freq; sendsVelocityUpdates = velocity;
        }
    }

    public static final Map<String, Registration> entities = new LinkedHashMap<String, Registration>();

    public static void registerModEntity(Class<? extends nn> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Only records the call by name; FML also maps the class to a "modid.name" game entity
        // name, which this stub skips.
        entities.put(name, new Registration(entityClass, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }
}
