// Stand-in for the game's sword (ItemSword), written from the mod's calls; not the real code.
package unnamed;

public class zl extends yc {
    private final yd b;
    public zl(int id, yd material) { super(id); b = material; d(1); e(material.a()); }
    public int c() { return b.e(); }
}
