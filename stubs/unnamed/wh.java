// Stand-in for the game's armour item (ItemArmor), written from the mod's calls; not the real code.
package unnamed;

public class wh extends yc {
    public final int b, c;
    private final wj e;

    public wh(int id, wj material, int renderIndex, int type) {
        super(id);
        e = material; c = renderIndex; b = type;
        e(material.a(type));
        d(1);
    }

    public wj d() { return e; }
}
