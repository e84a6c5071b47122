// Stand-in for the game's crafting manager (CraftingManager): holds and matches recipes, written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class aaf {
    private static final aaf a = new aaf();
    private final List b = new ArrayList();

    public static aaf a() { return a; }
    public List b() { return b; }

    /** Adds a shaped recipe: row strings, then character and ingredient pairs. */
    public aai a(ye out, Object... spec) {
        int i = 0, w = 0, h = 0;
        StringBuilder shape = new StringBuilder();
        if (spec[i] instanceof String[]) {
            for (String row : (String[]) spec[i++]) { w = row.length(); h++; shape.append(row); }
        } else {
            while (spec[i] instanceof String) { String row = (String) spec[i++]; w = row.length(); h++; shape.append(row); }
        }
        Map<Character, ye> keys = new HashMap<Character, ye>();
        for (; i < spec.length; i += 2) keys.put((Character) spec[i], ye.of(spec[i + 1]));
        ye[] items = new ye[w * h];
        for (int k = 0; k < items.length; k++) items[k] = keys.containsKey(shape.charAt(k)) ? keys.get(shape.charAt(k)).m() : null;
        aai r = new aai(w, h, items, out);
        b.add(r);
        return r;
    }

    /** Adds a shapeless recipe of the given ingredients. */
    public void b(ye out, Object... spec) {
        List<ye> items = new ArrayList<ye>();
        for (Object o : spec) items.add(ye.of(o));
        b.add(new aaj(out, items));
    }

    /** The result of the first recipe the grid matches, or null. */
    public ye a(vk inv, abw world) {
        for (Object r : b) if (((aah) r).a(inv, world)) return ((aah) r).a(inv);
        return null;
    }
}
