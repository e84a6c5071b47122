// Stand-in for the game's item stack (ItemStack), written from the mod's calls; not the real code.
package unnamed;

public class ye extends ItemStack {
    public int b;
    public int d;
    public by e;

    public ye(int id, int size, int meta) { d = id; itemID = id; b = size; damage = meta < 0 ? 0 : meta; }
    public ye(int id, int size) { this(id, size, 0); }
    public ye(int id) { this(id, 1, 0); }
    public ye(yc item) { this(item.cv, 1, 0); }
    public ye(yc item, int size) { this(item.cv, size, 0); }
    public ye(yc item, int size, int meta) { this(item.cv, size, meta); }
    public ye(aqz block) { this(block.cF, 1, 0); }
    public ye(aqz block, int size) { this(block.cF, size, 0); }
    public ye(aqz block, int size, int meta) { this(block.cF, size, meta); }

    public yc b() { return d >= 0 && d < yc.g.length ? yc.g[d] : null; }
    public int k() { return damage; }
    public void b(int meta) { damage = meta; }
    public int l() { return b() == null ? 0 : b().getMaxDamage(this); }
    public boolean g() { return l() > 0; }
    public int e() { return b() == null ? 64 : b().m(); }

    public ye m() {
        ye copy = new ye(d, b, damage);
        if (e != null) copy.e = (by) e.b();
        return copy;
    }
    public ye a(int amount) {
        ye part = new ye(d, amount, damage);
        if (e != null) part.e = (by) e.b();
        b -= amount;
        return part;
    }

    public boolean p() { return e != null; }
    public by q() { return e; }
    public void d(by tag) { e = tag; }
    public void a(String key, cl tag) {
        if (e == null) e = new by();
        e.a(key, tag);
    }

    public cg r() { return e == null || !e.b("ench") ? null : e.m("ench"); }
    public boolean u() { return r() != null && r().c() > 0; }
    public void a(aau ench, int level) {
        if (e == null) e = new by();
        if (!e.b("ench")) e.a("ench", new cg("ench"));
        by entry = new by();
        entry.a("id", (short) ench.z);
        entry.a("lvl", (short) level);
        e.m("ench").a(entry);
    }

    /**
     * Unlike the game, ignores the entity, Unbreaking and creative mode; with l() 250 and damage
     * 250, one point makes 251, so one item goes and damage returns to 0.
     */
    public void a(int amount, of entity) {
        if (!g()) return;
        damage += amount;
        if (damage > l()) { b--; damage = 0; }
    }

    public by b(by tag) {
        tag.a("id", (short) d);
        tag.a("Count", (byte) b);
        tag.a("Damage", (short) damage);
        if (e != null) tag.a("tag", (by) e.b());
        return tag;
    }
    public static ye a(by tag) {
        ye stack = new ye(tag.d("id"), tag.c("Count"), tag.d("Damage"));
        if (tag.b("tag")) stack.e = (by) tag.l("tag").b();
        return stack.b() == null ? null : stack;
    }
    public static boolean b(ye x, ye y) {
        if (x == null || y == null) return x == y;
        return x.b == y.b && x.d == y.d && x.damage == y.damage && (x.e == null ? y.e == null : x.e.equals(y.e));
    }
    public boolean a(ye other) { return other != null && d == other.d && damage == other.damage; }

    public String s() {
        if (e != null && e.b("display") && e.l("display").b("Name")) return e.l("display").i("Name");
        return b() == null ? "" : b().l(this);
    }
    public void c(String name) {
        if (e == null) e = new by();
        by display = e.l("display");
        display.a("Name", name);
        e.a("display", display);
    }
    /**
     * Shows the numeric id, as 3x256@0, where the game shows the item's unlocalized name.
     */
    public String toString() { return b + "x" + d + "@" + damage; }

    /** A recipe ingredient as a stack: items as given, blocks with any metadata. */
    static ye of(Object o) {
        if (o instanceof ye) return (ye) o;
        if (o instanceof yc) return new ye((yc) o);
        return new ye((aqz) o, 1, 32767);
    }
}
