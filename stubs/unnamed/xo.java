// Stand-in for the game's enchanted book (ItemEnchantedBook), written from the mod's calls; not the real code.
package unnamed;

public class xo extends yc {
    public xo(int id) { super(id); d(1); }

    /** The stored enchantments list. */
    public cg g(ye stack) { return stack.p() && stack.q().b("StoredEnchantments") ? stack.q().m("StoredEnchantments") : new cg(); }

    /** Stores an enchantment, raising the level of one already there. */
    public void a(ye stack, abb data) {
        cg list = g(stack);
        for (int i = 0; i < list.c(); i++) {
            by e = (by) list.b(i);
            if (e.d("id") == data.b.z) {
                if (e.d("lvl") < data.c) e.a("lvl", (short) data.c);
                return;
            }
        }
        by e = new by();
        e.a("id", (short) data.b.z);
        e.a("lvl", (short) data.c);
        list.a(e);
        if (!stack.p()) stack.d(new by());
        stack.q().a("StoredEnchantments", list);
    }
}
