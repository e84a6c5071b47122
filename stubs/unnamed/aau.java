// Stand-in for the game's enchantments (Enchantment), written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aau {
    public static final aau[] b = new aau[256];
    public static final aau r, u;
    public static final aau[] c;

    static {
        new aau(0, 4); new aau(1, 4); new aau(2, 4); new aau(3, 4); new aau(4, 4); new aau(5, 3); new aau(6, 1); new aau(7, 3);
        new aau(16, 5); new aau(17, 5); new aau(18, 5); new aau(19, 2); new aau(20, 2); new aau(21, 3);
        r = new aau(32, 5); new aau(33, 1); new aau(34, 3); u = new aau(35, 3);
        new aau(48, 5); new aau(49, 2); new aau(50, 1); new aau(51, 1);
        List<aau> all = new ArrayList<aau>();
        for (aau e : b) if (e != null) all.add(e);
        c = all.toArray(new aau[all.size()]);
    }

    public final int z;
    private final int max;

    /**
     * A duplicate id silently replaces the earlier entry here; Minecraft's constructor throws on
     * it.
     */
    protected aau(int id, int maxLevel) { z = id; max = maxLevel; b[id] = this; }

    public int d() { return 1; }
    public int b() { return max; }
}
