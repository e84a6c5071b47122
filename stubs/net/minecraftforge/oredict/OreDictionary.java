// Stand-in for Forge's OreDictionary (names to stacks only), written from the mod's calls; not the real code.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.aqz;
import unnamed.yc;
import unnamed.ye;

/** Lists of stacks under shared names such as "ingotCopper". */
public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, ArrayList<ye>> ores = new HashMap<String, ArrayList<ye>>();

    public static void registerOre(String name, yc item) { registerOre(name, new ye(item)); }
    public static void registerOre(String name, aqz block) { registerOre(name, new ye(block)); }
    public static void registerOre(String name, ye stack) { getOres(name).add(stack.m()); }

    /** The live list for the name, created empty if new; recipes holding it see later additions. */
    public static ArrayList<ye> getOres(String name) {
        ArrayList<ye> list = ores.get(name);
        if (list == null) ores.put(name, list = new ArrayList<ye>());
        return list;
    }

    /** Whether a recipe stack accepts a grid stack: same id, and same damage unless the wildcard. */
    static boolean matches(ye want, ye got) {
        return got != null && want.d == got.d && (want.k() == WILDCARD_VALUE || want.k() == got.k());
    }

    /** A recipe ingredient as a stack or an ore list: items as given, blocks with any damage. */
    static Object ingredient(Object o) {
        if (o instanceof ye) return ((ye) o).m();
        if (o instanceof yc) return new ye((yc) o);
        if (o instanceof aqz) return new ye((aqz) o, 1, WILDCARD_VALUE);
        if (o instanceof String) return getOres((String) o);
        throw new IllegalArgumentException("Invalid recipe ingredient " + o);
    }

    /** Whether a grid stack fits an ingredient made by ingredient(); null fits only null. */
    @SuppressWarnings("unchecked")
    static boolean fits(Object want, ye got) {
        if (want == null) return got == null;
        if (want instanceof ye) return matches((ye) want, got);
        for (ye w : (Iterable<ye>) want) if (matches(w, got)) return true;
        return false;
    }
}
