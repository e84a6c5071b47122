// Stand-in for the game's chest block, written from the mod's calls; not the real code.
package unnamed;

public class ank extends amw {
    public final int a;

    public ank(int id, int type) { super(id, akc.d); a = type; }

    public asp b(abw world) { return new ary(); }
    public void a(abw world, int x, int y, int z, int oldId, int oldMeta) {
        asp tile = world.r(x, y, z);
        if (tile instanceof ary) {
            ary chest = (ary) tile;
            for (int i = 0; i < chest.j_(); i++) if (chest.a(i) != null) b(world, x, y, z, chest.a(i));
        }
        super.a(world, x, y, z, oldId, oldMeta);
    }
    public boolean a(abw world, int x, int y, int z, uf player, int side, float hx, float hy, float hz) {
        return !world.I && world.r(x, y, z) instanceof ary;
    }
}
