// Stand-in for the game's chunk (Chunk), written from the mod's calls; not the real code.
package unnamed;

public class adr {
    public final abw e;
    public final int g, h;
    public adr(abw world, int x, int z) { e = world; g = x; h = z; }
    /** Bottom y of the highest 16-high section holding a block, 0 when empty. */
    public int h() {
        for (int y = 255; y >= 0; y--) for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) if (a(i, y, k) != 0) return y & ~15;
        return 0;
    }
    /** Block id at a position within this chunk. */
    public int a(int x, int y, int z) { return e.a(g * 16 + x, y, h * 16 + z); }
}
