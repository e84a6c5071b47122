// Stand-in for the game's shovel (ItemSpade), written from the mod's calls; not the real code.
package unnamed;

public class yy extends xj {
    public static final aqz[] c = { aqz.A, aqz.J, aqz.aX, aqz.aZ, aqz.bq, aqz.ab };
    public yy(int id, yd material) { super(id, 1.0F, material, c); }
}
