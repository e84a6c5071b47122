// Stand-in for the game's item form of a block (ItemBlock), written from the mod's calls; not the real code.
package unnamed;

public class zh extends yc {
    private final int blockID;

    public zh(int id) { super(id); blockID = id + 256; }

    public int g() { return blockID; }
    public String d(ye stack) { return aqz.s[blockID] == null ? super.d(stack) : aqz.s[blockID].a(); }
    public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hx, float hy, float hz) {
        int[][] off = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        x += off[side][0]; y += off[side][1]; z += off[side][2];
        if (stack.b == 0 || !world.c(x, y, z)) return false;
        int meta = a(stack.k());
        if (world.f(x, y, z, blockID, meta, 3)) {
            aqz.s[blockID].a(world, x, y, z, player, stack);
            stack.b--;
        }
        return true;
    }
}
