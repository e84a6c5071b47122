// Stand-in for the game's shapeless recipe (ShapelessRecipes), written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aaj implements aah {
    private final ye a;
    public final List b;

    public aaj(ye output, List items) { a = output; b = items; }

    public ye b() { return a; }
    public int a() { return b.size(); }
    public ye a(vk inv) { return a.m(); }

    public boolean a(vk inv, abw world) {
        List<ye> left = new ArrayList<ye>(b);
        // This stub walks every slot the inventory reports, where the game reads only a fixed
        // 3-by-3 grid.
        for (int i = 0; i < inv.j_(); i++) {
            ye got = inv.a(i);
            if (got == null) continue;
            ye hit = null;
            for (ye want : left) if (want.d == got.d && (want.k() == 32767 || want.k() == got.k())) { hit = want; break; }
            if (hit == null) return false;
            left.remove(hit);
        }
        return left.isEmpty();
    }
}
