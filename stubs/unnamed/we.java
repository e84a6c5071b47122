// Stand-in for the game's container slot (Slot), written from the mod's calls; not the real code.
package unnamed;

public class we {
    public final mo f;
    private final int index;
    public int g;
    public final int h, i;

    public we(mo inventory, int index, int x, int y) { f = inventory; this.index = index; h = x; i = y; }

    public void a(ye after, ye before) {}
    public void a(uf player, ye stack) { f(); }
    public boolean a(ye stack) { return true; }
    public ye d() { return f.a(index); }
    public boolean e() { return d() != null; }
    public void c(ye stack) { f.a(index, stack); f(); }
    public void f() { f.e(); }
    public int a() { return f.d(); }
    public ye a(int count) { return f.a(index, count); }
}
