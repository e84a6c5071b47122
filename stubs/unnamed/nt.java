// Stand-in for the game's entity list (EntityList): names, ids and egg colours, written from the mod's calls; not the real code.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class nt {
    public static final HashMap a = new LinkedHashMap();
    private static final Map<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
    private static final Map<Integer, String> names = new HashMap<Integer, String>();
    private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

    static {
        add(tr.class, "Skeleton", 51, 0xC1C1C1, 0x494949);
        add(tm.class, "Zombie", 54, 0x00AFAF, 0x799C65);
        add(ro.class, "Bat", 65, 0x4C3E30, 0x0F0F0F);
    }

    public static void add(Class<?> cls, String name, int id, int primary, int secondary) {
        ids.put(cls, id); names.put(id, name); classes.put(name, cls);
        if (primary >= 0) a.put(id, new nu(id, primary, secondary));
    }

    /** Id of the entity's class, 0 when unknown. */
    public static int a(nn entity) { Integer id = ids.get(entity.getClass()); return id == null ? 0 : id; }
    /** Name for an id, or null. */
    public static String b(int id) { return names.get(id); }
    /** Creates an entity by name, or null. */
    public static nn a(String name, abw world) {
        try { Class<?> c = classes.get(name); return c == null ? null : (nn) c.getConstructor(abw.class).newInstance(world); }
        catch (Exception e) { return null; }
    }
}
