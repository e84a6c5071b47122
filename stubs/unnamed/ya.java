// Stand-in for the game's axe (ItemAxe), written from the mod's calls; not the real code.
package unnamed;

public class ya extends xj {
    public static final aqz[] c = { aqz.C, aqz.O, aqz.aD, aqz.bs, aqz.bt };
    public ya(int id, yd material) { super(id, 3.0F, material, c); }
}
