// Stand-in for the game's chest tile entity (TileEntityChest), written from the mod's calls; not the real code.
package unnamed;

/**
 * Use is always allowed in this stub, unlike the game's chest, which refuses a player who is too
 * far away or a chest that is no longer in place.
 */
public class ary extends asp implements mo {
    private ye[] i = new ye[27];

    public int j_() { return i.length; }
    public ye a(int slot) { return i[slot]; }
    public ye a(int slot, int count) {
        if (i[slot] == null) return null;
        if (i[slot].b <= count) { ye s = i[slot]; i[slot] = null; return s; }
        return i[slot].a(count);
    }
    public ye a_(int slot) { ye s = i[slot]; i[slot] = null; return s; }
    public void a(int slot, ye stack) { i[slot] = stack; }
    public String b() { return "container.chest"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    public void e() {}
    public boolean a(uf player) { return true; }
    public void k_() {}
    public void g() {}
    public boolean b(int slot, ye stack) { return true; }

    public void a(by nbt) {
        super.a(nbt);
        i = new ye[27];
        cg list = nbt.m("Items");
        for (int k = 0; k < list.c(); k++) {
            by item = (by) list.b(k);
            i[item.c("Slot") & 255] = ye.a(item);
        }
    }
    public void b(by nbt) {
        super.b(nbt);
        cg list = new cg();
        for (int k = 0; k < i.length; k++) {
            if (i[k] == null) continue;
            by item = new by();
            item.a("Slot", (byte) k);
            i[k].b(item);
            list.a(item);
        }
        nbt.a("Items", list);
    }
}
