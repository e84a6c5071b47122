// Stand-in for the game's item (Item) with its id registry, written from the mod's calls; not the real code.
package unnamed;

import java.util.List;

public class yc {
    public static final yc[] g = new yc[32000];
    public static final java.util.Random f = new java.util.Random();

    public static yc o, p, q, s, B, D, F, G, O, U, aj, ak, al, am, ar, aH, aJ, aK, aM, aX, bb, bc, bi, bp, bs, bu_2, bE, bF, bI, bS, cd;
    public static yc cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    public static xl aY;
    public static xo bY;
    public static wn aN;

    static {
        // Most items here are bare yc objects with no name, tab or texture set, unlike the game's
        // registry, which names each one and gives it its tab and texture.
        o = new yc(7); p = new yc(8); q = new yc(9); s = new zl(11, yd.c); B = new zl(20, yd.d); D = new yn(22, yd.d);
        F = new yc(24); G = new yc(25); O = new yc(33); U = new yc(39);
        aj = new wh(54, wj.e, 3, 0); ak = new wh(55, wj.e, 3, 1); al = new wh(56, wj.e, 3, 2); am = new wh(57, wj.e, 3, 3);
        ar = new yc(62); aH = new yc(78); aJ = new yc(80); aK = new yc(81); aM = new yc(83); aN = new wn(84);
        aX = new yc(94); aY = new xl(95); bb = new yc(98); bc = new yc(99); bi = new yc(105); bp = new yc(112).d(16);
        bs = new yc(115); bu_2 = new yc(117).a(true); bE = new yc(127).a(true); bF = new yc(128); bI = new yc(131).d(1);
        bS = new yc(141).a(true); bY = new xo(147); cd = new yc(152);
        cj = new yc(2000); ck = new yc(2001); cl = new yc(2002); cm = new yc(2003); cn = new yc(2004); co = new yc(2005);
        cp = new yc(2006); cq = new yc(2007); cr = new yc(2008); cs = new yc(2009); ct = new yc(2010); cu = new yc(2011);
    }

    public final int cv;
    protected int cw = 64;
    private int maxDamage;
    protected boolean cy;
    protected yc cz;
    protected ww cA;
    protected String unlocalized = "";
    protected ms cC;

    public yc(int id) {
        cv = 256 + id;
        if (g[cv] != null) System.out.println("CONFLICT @ " + id);
        g[cv] = this;
    }

    public yc d(int size) { cw = size; return this; }
    public int m() { return cw; }
    public yc e(int dmg) { maxDamage = dmg; return this; }
    public int o() { return maxDamage; }
    public int getMaxDamage(ye stack) { return o(); }
    /**
     * Ignores the call; in Forge it marks the item as not repairable by combining damaged stacks
     * in the crafting grid.
     */
    public yc setNoRepair() { return this; }
    public ye getContainerItemStack(ye stack) { return cz == null ? null : new ye(cz); }
    public yc a(boolean subtypes) { cy = subtypes; return this; }
    public boolean n_() { return cy; }
    public yc a(ww tab) { cA = tab; return this; }
    public ww w() { return cA; }
    public yc b(String name) { unlocalized = name; return this; }
    public yc c(yc container) { cz = container; return this; }
    public yc t() { return cz; }
    public boolean u() { return cz != null; }
    /**
     * Stores no texture name, unlike the game, which keeps it for icon registration.
     */
    public yc d(String icon) { return this; }

    public String a() { return "item." + unlocalized; }
    public String d(ye stack) { return a(); }
    public String l(ye stack) { return d(stack); }
    public int a(int meta) { return 0; }
    public ms b_(int meta) { return cC; }
    public ms getIcon(ye stack, int pass) { return b_(stack.k()); }
    public int getRenderPasses(int meta) { return 1; }
    public boolean b() { return false; }
    public void a(int id, ww tab, List list) { list.add(new ye(id, 1, 0)); }
    /**
     * Registers no icon, so cC stays null and b_ returns null for every metadata.
     */
    public void a(mt register) {}
    public void a(ye stack, uf player, List info, boolean advanced) {}
    public ye a(ye stack, abw world, uf player) { return stack; }
    public ye b(ye stack, abw world, uf player) { return stack; }
    public int d_(ye stack) { return 0; }
    public zj c_(ye stack) { return zj.a; }
    public void a(ye stack, abw world, uf player, int ticksLeft) {}
    public void a(ye stack, abw world, nn holder, int slot, boolean held) {}
    public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    public boolean a(ye stack, uf player, of target) { return false; }
    public boolean a(ye stack, of target, of attacker) { return false; }
    public boolean a(ye stack, abw world, int id, int x, int y, int z, of entity) { return false; }
    /**
     * Ignores pass; Forge also checks the pass for potions, so that only their first pass glints.
     */
    public boolean hasEffect(ye stack, int pass) { return e(stack); }
    public boolean e(ye stack) { return stack.u(); }
    public int a(ye stack, int pass) { return 0xFFFFFF; }
    public boolean onBlockStartBreak(ye stack, int x, int y, int z, uf player) { return false; }
    public float a(ye stack, aqz block) { return 1.0F; }
    public float getStrVsBlock(ye stack, aqz block, int meta) { return a(stack, block); }
    public boolean canHarvestBlock(aqz block, ye stack) { return false; }
    public boolean a(ye stack, ye repair) { return false; }
    public int c() { return 0; }
    public void onUsingItemTick(ye stack, uf player, int count) {}
    public String getArmorTexture(ye stack, nn entity, int slot, String type) { return null; }
    public String getArmorTexture(ye stack, nn entity, int slot, int layer) { return null; }
    public void onArmorTickUpdate(abw world, uf player, ye stack) {}
    public boolean onDroppedByPlayer(ye stack, uf player) { return true; }
    public String toString() { return a(); }
}
