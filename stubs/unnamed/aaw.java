// Stand-in for the game's enchantment helper (EnchantmentHelper), written from the mod's calls; not the real code.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class aaw {
    /** Enchantment id to level, read from the stack's ench list (or StoredEnchantments of a book). */
    public static Map a(ye stack) {
        Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
        cg list = stack.d == yc.bY.cv ? yc.bY.g(stack) : stack.r();
        if (list != null) for (int i = 0; i < list.c(); i++) {
            by e = (by) list.b(i);
            map.put((int) e.d("id"), (int) e.d("lvl"));
        }
        return map;
    }

    /** Replaces the stack's enchantments with the map's. */
    public static void a(Map map, ye stack) {
        cg list = new cg();
        for (Object k : map.keySet()) {
            by e = new by();
            e.a("id", (short) ((Integer) k).intValue());
            e.a("lvl", (short) ((Integer) map.get(k)).intValue());
            list.a(e);
        }
        if (list.c() > 0) stack.a("ench", list);
        else if (stack.p()) stack.q().o("ench");
    }

    /** Level of the enchantment on the stack, 0 when absent. */
    public static int a(int id, ye stack) {
        Object lvl = a(stack).get(id);
        return lvl == null ? 0 : (Integer) lvl;
    }
}
