// Stand-in for the game's player inventory (InventoryPlayer), written from the mod's calls; not the real code.
package unnamed;

public class ud implements mo {
    public ye[] a = new ye[36];
    public ye[] b = new ye[4];
    public int c;
    public uf d;

    public ud(uf player) { d = player; }

    /** Adds the stack to the main inventory, merging first; false when some is left. */
    public boolean a(ye stack) {
        if (stack == null) return false;
        for (int i = 0; i < a.length && stack.b > 0; i++) {
            if (a[i] != null && a[i].d == stack.d && a[i].k() == stack.k() && java.util.Objects.equals(a[i].e, stack.e) && a[i].b < a[i].e()) {
                int n = Math.min(stack.b, a[i].e() - a[i].b);
                a[i].b += n; stack.b -= n;
            }
        }
        for (int i = 0; i < a.length && stack.b > 0; i++) {
            if (a[i] == null) { a[i] = stack.m(); stack.b = 0; }
        }
        return stack.b == 0;
    }

    /** Whether the main inventory holds an item with the stack's id and damage. */
    public boolean c(ye stack) {
        for (ye s : a) if (s != null && s.d == stack.d && s.k() == stack.k()) return true;
        return false;
    }

    /** Takes one of the item id; false when none is held. */
    public boolean d(int id) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != null && a[i].d == id) { if (--a[i].b <= 0) a[i] = null; return true; }
        }
        return false;
    }

    /** Armour in slot 0 (boots) to 3 (helmet). */
    public ye f(int slot) { return b[slot]; }

    public ye h() { return a[c]; }

    public int j_() { return a.length + b.length; }
    public ye a(int slot) { return slot < a.length ? a[slot] : b[slot - a.length]; }
    public ye a(int slot, int count) {
        ye s = a(slot);
        if (s == null) return null;
        if (s.b <= count) { a(slot, null); return s; }
        return s.a(count);
    }
    public ye a_(int slot) { ye s = a(slot); a(slot, null); return s; }
    public void a(int slot, ye stack) { if (slot < a.length) a[slot] = stack; else b[slot - a.length] = stack; }
    public String b() { return "container.inventory"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    public void e() {}
    public boolean a(uf player) { return true; }
    public void k_() {}
    public void g() {}
    public boolean b(int slot, ye stack) { return true; }
}
