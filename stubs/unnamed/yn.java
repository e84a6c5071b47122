// Stand-in for the game's pickaxe (ItemPickaxe), written from the mod's calls; not the real code.
package unnamed;

public class yn extends xj {
    public static final aqz[] c = { aqz.B, aqz.y, aqz.L, aqz.M, aqz.N, aqz.aB, aqz.am, aqz.an, aqz.aC, aqz.S, aqz.T, aqz.au, aqz.aS, aqz.aT, aqz.ar };
    public yn(int id, yd material) { super(id, 2.0F, material, c); }
}
