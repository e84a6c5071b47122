// Stand-in for the game's crafting grid (InventoryCrafting), written from the mod's calls; not the real code.
package unnamed;

public class vk implements mo {
    private final ye[] a;
    private final int b;
    private final uy c;

    public vk(uy container, int width, int height) { c = container; b = width; a = new ye[width * height]; }

    public int j_() { return a.length; }
    public ye a(int slot) { return slot >= j_() ? null : a[slot]; }
    /** Stack at column and row, null outside the grid. */
    public ye b(int col, int row) { return col < 0 || col >= b || row < 0 || row * b + col >= a.length ? null : a[row * b + col]; }
    public ye a(int slot, int count) {
        if (a[slot] == null) return null;
        ye s = a[slot].b <= count ? a[slot] : a[slot].a(count);
        if (s == a[slot]) a[slot] = null;
        if (c != null) c.a(this);
        return s;
    }
    public ye a_(int slot) { ye s = a[slot]; a[slot] = null; return s; }
    public void a(int slot, ye stack) { a[slot] = stack; if (c != null) c.a(this); }
    public String b() { return "container.crafting"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    public void e() {}
    public boolean a(uf player) { return true; }
    public void k_() {}
    public void g() {}
    public boolean b(int slot, ye stack) { return true; }
    public int width() { return b; }
}
