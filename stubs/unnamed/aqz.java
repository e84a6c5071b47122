// Stand-in for the game's block (Block) with its id registry and the vanilla blocks the mod names, written from the mod's calls; not the real code.
package unnamed;

import java.util.List;
import java.util.Random;

public class aqz {
    public static final aqz[] s = new aqz[4096];

    public static aqz y, A, B, C, E, J, L, M, N, O, P, R, S, T, V, Y, ab, ac, ad, ae, ag, ai, aj, al, am, an, ar,
            at, au, aA, aB, aC, aD, aS, aT, aV, aX, aZ, bi, bp, bq, br, bs, bt, bv, bz, bW, ca, cf, cs, ct, cu;
    public static api ax;
    public static ank az;
    public static amw aI;

    public static final aqg cG = new aqg("stone", 1.0F), cH = new aqg("wood", 1.0F), cI = new aqg("gravel", 1.0F),
            cJ = new aqg("grass", 1.0F), cK = new aqg("stone", 1.0F), cL = new aqg("stone", 1.5F), cM = new aqg("glass", 1.0F),
            cN = new aqg("cloth", 1.0F), cO = new aqg("sand", 1.0F);

    public final int cF;
    public final akc cU;
    public aqg cS = cG;
    protected float cA;
    protected float cB;
    protected String unlocalized = "";
    protected ww tab;
    protected ms cW;
    protected int lightValue;

    public aqz(int id, akc material) {
        if (s[id] != null) throw new IllegalArgumentException("Slot " + id + " is already occupied by " + s[id] + " when adding " + this);
        cF = id;
        cU = material;
        s[id] = this;
    }

    static {
        y = new aqz(1, akc.e); A = new aqz(3, akc.b); B = new aqz(4, akc.e); C = new aqz(5, akc.d); E = new aqz(7, akc.e);
        J = new aqz(12, akc.p); L = new aqz(14, akc.e); M = new aqz(15, akc.e); N = new aqz(16, akc.e); O = new aqz(17, akc.d);
        P = new aqz(18, akc.j); R = new aqz(20, akc.q); S = new aqz(21, akc.e); T = new aqz(22, akc.f); V = new aqz(24, akc.e);
        Y = new aqz(27, akc.q); ab = new aqz(30, akc.m); ac = new aqz(31, akc.l); ad = new aqz(32, akc.l); ae = new aqz(33, akc.q);
        ag = new aqz(35, akc.n); ai = new aqz(37, akc.k); aj = new aqz(38, akc.k); al = new aqz(40, akc.k); am = new aqz(41, akc.f);
        an = new aqz(42, akc.f); ar = new aqz(46, akc.r); at = new aqz(48, akc.e); au = new aqz(49, akc.e);
        ax = new api(52); az = new ank(54, 0);
        aA = new aqz(55, akc.q); aB = new aqz(56, akc.e); aC = new aqz(57, akc.f); aD = new aqz(58, akc.d);
        aI = new amw(63, akc.d) { public asp b(abw world) { return new asm(); } }; aS = new aqz(73, akc.e); aT = new aqz(74, akc.e); aV = new aqz(76, akc.q); aX = new aqz(78, akc.s);
        aZ = new aqz(80, akc.t); bi = new aqz(89, akc.q); bp = new aqz(96, akc.d); bq = new aqz(97, akc.b); br = new aqz(98, akc.e);
        bs = new aqz(99, akc.d); bt = new aqz(100, akc.d); bv = new aqz(102, akc.q); bz = new aqz(106, akc.l); bW = new aqz(129, akc.e);
        ca = new aqz(133, akc.f); cf = new aqz(138, akc.q); cs = new aqz(151, akc.d); ct = new aqz(152, akc.f); cu = new aqz(153, akc.e);
        y.c(1.5F); A.c(0.5F); B.c(2.0F); C.c(2.0F); E.r(); J.c(0.5F); L.c(3.0F); M.c(3.0F); N.c(3.0F); O.c(2.0F); P.c(0.2F); R.c(0.3F);
        S.c(3.0F); T.c(3.0F); V.c(0.8F); Y.c(0.7F); ab.c(4.0F); ae.c(0.5F); ag.c(0.8F); am.c(3.0F); an.c(5.0F); at.c(2.0F); au.c(50.0F);
        ax.c(5.0F); az.c(2.5F); aB.c(3.0F); aC.c(5.0F); aD.c(2.5F); aI.c(1.0F); aS.c(3.0F); aT.c(3.0F); aX.c(0.1F); aZ.c(0.2F); bi.c(0.3F);
        bp.c(3.0F); bq.c(0.75F); br.c(1.5F); bs.c(0.2F); bt.c(0.2F); bv.c(0.3F); bz.c(0.2F); bW.c(3.0F); ca.c(5.0F); cf.c(3.0F); cs.c(0.2F);
        ct.c(5.0F); cu.c(3.0F);
        for (aqz block : s) if (block != null && yc.g[block.cF] == null) new zh(block.cF - 256);
    }

    public aqz a(ww creativeTab) { tab = creativeTab; return this; }
    public aqz c(String name) { unlocalized = name; return this; }
    /**
     * The texture name is dropped here, whereas Minecraft's block stores it for icon registration.
     */
    public aqz d(String icon) { return this; }
    public aqz c(float hardness) { cA = hardness; return this; }
    public aqz b(float resistance) { cB = resistance * 3.0F; return this; }
    public aqz a(float light) { lightValue = (int) (15.0F * light); return this; }
    public aqz a(aqg sound) { cS = sound; return this; }
    public aqz r() { cA = -1.0F; return this; }
    public aqz k(int opacity) { return this; }
    public float l(abw world, int x, int y, int z) { return cA; }
    public String a() { return "tile." + unlocalized; }
    public String toString() { return a(); }

    public boolean hasTileEntity(int meta) { return false; }
    public asp createTileEntity(abw world, int meta) { return null; }
    public int getLightValue(acf world, int x, int y, int z) { return lightValue; }
    public boolean c() { return true; }
    public boolean b() { return true; }
    public int d() { return 0; }
    public int o() { return 0; }
    public ms a(int side, int meta) { return cW; }
    public ms b_(acf world, int x, int y, int z, int side) { return a(side, world.h(x, y, z)); }
    public int c(acf world, int x, int y, int z) { return 0xFFFFFF; }
    /**
     * Registers no icon here, so a(side, meta) gives null unless a subclass sets cW; Minecraft's
     * default registers the stored texture name.
     */
    public void a(mt register) {}
    public void a(int id, ww tab, List list) { list.add(new ye(id, 1, 0)); }
    public boolean a(abw world, int x, int y, int z, uf player, int side, float hx, float hy, float hz) { return false; }
    public void a(abw world, int x, int y, int z, of placer, ye stack) {}
    public void a(abw world, int x, int y, int z) {}
    public void b(abw world, int x, int y, int z, Random rand) {}
    public void a(abw world, int x, int y, int z, int oldId, int oldMeta) {
        if (hasTileEntity(oldMeta)) world.s(x, y, z);
    }
    public int b(int meta) { return 0; }
    public int a(int meta, Random rand, int fortune) { return cF; }
    public int a(Random rand) { return 1; }
    /**
     * Only drops items here; Minecraft's harvest also records the mined stat, adds exhaustion and
     * drops the block itself under silk touch.
     */
    public void a(abw world, uf player, int x, int y, int z, int meta) {
        c(world, x, y, z, meta, 0);
    }
    public void c(abw world, int x, int y, int z, int meta, int fortune) {
        if (world.I) return;
        for (ye stack : getBlockDropped(world, x, y, z, meta, fortune)) b(world, x, y, z, stack);
    }
    public java.util.ArrayList<ye> getBlockDropped(abw world, int x, int y, int z, int meta, int fortune) {
        java.util.ArrayList<ye> drops = new java.util.ArrayList<ye>();
        int id = a(meta, world.s, fortune);
        // One stack sized by a(rand) is made here; Forge instead calls the drop-id method once per
        // item and adds single-item stacks.
        if (id > 0) drops.add(new ye(id, a(world.s), b(meta)));
        return drops;
    }
    protected void b(abw world, int x, int y, int z, ye stack) {
        if (!world.I && stack != null) world.d(new ss(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }
    /**
     * Always true here; Forge's version checks the player's tool against the block's harvest
     * rules.
     */
    public boolean canHarvestBlock(uf player, int meta) { return true; }
}
