// Stand-in for the game's shaped recipe (ShapedRecipes), written from the mod's calls; not the real code.
package unnamed;

public class aai implements aah {
    public final int b, c;
    public final ye[] d;
    private final ye e;

    public aai(int width, int height, ye[] items, ye output) { b = width; c = height; d = items; e = output; }

    public ye b() { return e; }
    public int a() { return b * c; }
    public ye a(vk inv) { return e.m(); }

    public boolean a(vk inv, abw world) {
        // The scan uses the inventory's own width here, while Minecraft's shaped recipe always
        // scans a fixed 3 by 3 grid.
        int w = inv.width(), h = inv.j_() / w;
        for (int x = 0; x <= w - b; x++) for (int y = 0; y <= h - c; y++)
            if (at(inv, x, y, true) || at(inv, x, y, false)) return true;
        return false;
    }

    private boolean at(vk inv, int ox, int oy, boolean mirror) {
        int w = inv.width(), h = inv.j_() / w;
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            int rx = x - ox, ry = y - oy;
            ye want = null;
            if (rx >= 0 && ry >= 0 && rx < b && ry < c) want = d[mirror ? b - rx - 1 + ry * b : rx + ry * b];
            ye got = inv.b(x, y);
            if ((want == null) != (got == null)) return false;
            if (want != null && (want.d != got.d || (want.k() != 32767 && want.k() != got.k()))) return false;
        }
        return true;
    }
}
