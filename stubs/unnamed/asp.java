// Stand-in for the game's tile entity (TileEntity) with its name registry, written from the mod's calls; not the real code.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class asp {
    private static final Map<String, Class<? extends asp>> byName = new HashMap<String, Class<? extends asp>>();
    private static final Map<Class<? extends asp>, String> names = new HashMap<Class<? extends asp>, String>();
    public abw k;
    public int l, m, n;
    public boolean removed;

    public static void a(Class<? extends asp> cls, String name) { byName.put(name, cls); names.put(cls, name); }

    public void a(by nbt) { l = nbt.e("x"); m = nbt.e("y"); n = nbt.e("z"); }
    public void b(by nbt) {
        String name = names.get(getClass());
        if (name != null) nbt.a("id", name);
        nbt.a("x", l); nbt.a("y", m); nbt.a("z", n);
    }
    public void h() {}
    public void e() {}
    public int p() { return k.h(l, m, n); }
    public aqz q() { return aqz.s[k.a(l, m, n)]; }
    public boolean r() { return removed; }
    public void w_() { removed = true; }

    /** Creates a tile entity from saved data by its registered name, or null. */
    public static asp c(by nbt) {
        try {
            Class<? extends asp> cls = byName.get(nbt.i("id"));
            if (cls == null) return null;
            asp t = cls.newInstance();
            t.a(nbt);
            return t;
        } catch (Exception e) { return null; }
    }
}
