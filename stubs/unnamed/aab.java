// Stand-in for the game's furnace recipes (FurnaceRecipes), written from the mod's calls; not the real code.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aab {
    private static final aab a = new aab();
    private final Map<Integer, ye> b = new HashMap<Integer, ye>();
    private final Map<Integer, Float> c = new HashMap<Integer, Float>();

    public static aab a() { return a; }
    public void a(int id, ye out, float xp) { b.put(id, out); c.put(out.d, xp); }
    /** Smelting result for an item id, or null. */
    public ye b(int id) { return b.get(id); }
}
