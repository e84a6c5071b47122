// Stand-in for the game's one-slot result inventory (InventoryCraftResult), written from the mod's calls; not the real code.
package unnamed;

public class wc implements mo {
    private final ye[] a = new ye[1];
    public int j_() { return 1; }
    public ye a(int slot) { return a[0]; }
    public ye a(int slot, int count) { ye s = a[0]; a[0] = null; return s; }
    public ye a_(int slot) { ye s = a[0]; a[0] = null; return s; }
    public void a(int slot, ye stack) { a[0] = stack; }
    public String b() { return "Result"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    public void e() {}
    public boolean a(uf player) { return true; }
    public void k_() {}
    public void g() {}
    public boolean b(int slot, ye stack) { return true; }
}
