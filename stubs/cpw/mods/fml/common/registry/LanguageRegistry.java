// Stand-in for FML's LanguageRegistry, written from the mod's calls; not the real code.
package cpw.mods.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aqz;
import unnamed.yc;
import unnamed.ye;

/**
 * Keeps display names given to items, blocks and stacks. A stack's name belongs to its item id
 * and damage, an item's or block's name to its id (damage 0).
 */
public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private static final Map<String, String> names = new LinkedHashMap<String, String>();

    public static LanguageRegistry instance() { return INSTANCE; }

    public static void addName(Object objectToName, String name) {
        names.put(key(objectToName), name);
    }

    /** The name given to this item, block or stack, or null. */
    public static String getName(Object object) {
        return names.get(key(object));
    }

    /** All names given, keyed "id:damage", in the order they were added. */
    public static Map<String, String> getNames() { return Collections.unmodifiableMap(names); }

    private static String key(Object o) {
        if (o instanceof ye) return ((ye) o).d + ":" + ((ye) o).k();
        if (o instanceof yc) return ((yc) o).cv + ":0";
        if (o instanceof aqz) return ((aqz) o).cF + ":0";
        throw new IllegalArgumentException("Cannot name " + o);
    }
}
