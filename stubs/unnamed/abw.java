// Stand-in for the game's world (World): blocks, metadata, tile entities and entities in memory, written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class abw implements acf {
    private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
    private final Map<Long, asp> tiles = new HashMap<Long, asp>();
    private final Map<Long, adr> chunks = new HashMap<Long, adr>();
    public final List<nn> e = new ArrayList<nn>();
    public Random s = new Random();
    public boolean I;
    public long time;
    /** The biome every column reports; a host or test may change it. */
    public acq biome = acq.c;

    public abw() {}
    public abw(boolean remote) { I = remote; }

    private static long key(int x, int y, int z) {
        return (((long) x & 0x3FFFFFF) << 38) | (((long) z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public int a(int x, int y, int z) { int[] b = blocks.get(key(x, y, z)); return b == null ? 0 : b[0]; }
    public int h(int x, int y, int z) { int[] b = blocks.get(key(x, y, z)); return b == null ? 0 : b[1]; }
    public akc g(int x, int y, int z) { int id = a(x, y, z); return id == 0 || aqz.s[id] == null ? akc.a : aqz.s[id].cU; }
    public boolean c(int x, int y, int z) { return a(x, y, z) == 0; }
    public asp r(int x, int y, int z) { return tiles.get(key(x, y, z)); }

    public void a(int x, int y, int z, asp tile) {
        if (tile == null) { s(x, y, z); return; }
        tile.k = this; tile.l = x; tile.m = y; tile.n = z;
        tiles.put(key(x, y, z), tile);
    }

    public void s(int x, int y, int z) { tiles.remove(key(x, y, z)); }

    /**
     * The flags argument is ignored: no neighbour updates, client sync or lighting follow, unlike
     * Minecraft's setBlock, which acts on these flags.
     */
    public boolean f(int x, int y, int z, int id, int meta, int flags) {
        int oldId = a(x, y, z), oldMeta = h(x, y, z);
        // Only the old block's break hook runs; the new block's added hook, aqz.a(world, x, y, z),
        // is never called, unlike Minecraft.
        if (oldId != 0 && oldId != id && aqz.s[oldId] != null) aqz.s[oldId].a(this, x, y, z, oldId, oldMeta);
        if (oldId != id) s(x, y, z);
        if (id == 0) blocks.remove(key(x, y, z));
        else blocks.put(key(x, y, z), new int[] { id, meta });
        if (id != 0 && aqz.s[id] != null && aqz.s[id].hasTileEntity(meta) && r(x, y, z) == null) {
            asp tile = aqz.s[id].createTileEntity(this, meta);
            if (tile != null) a(x, y, z, tile);
        }
        return true;
    }

    public boolean c(int x, int y, int z, int id) { return f(x, y, z, id, 0, 3); }
    public boolean b(int x, int y, int z, int meta, int flags) {
        int id = a(x, y, z);
        if (id == 0) return false;
        blocks.put(key(x, y, z), new int[] { id, meta });
        return true;
    }
    public boolean i(int x, int y, int z) { return f(x, y, z, 0, 0, 3); }
    public void f(int x, int y, int z, int id) {}
    public void j(int x, int y, int z) {}

    /** The y just above the highest block whose material blocks movement and is not leaves (so water, plants and snow layers are passed over), 0 when there is none. */
    public int i(int x, int z) {
        for (int y = 255; y >= 0; y--) { int id = a(x, y, z); if (id != 0 && aqz.s[id].cU.c() && aqz.s[id].cU != akc.j) return y + 1; }
        return 0;
    }

    public acq a(int x, int z) { return biome; }

    public adr d(int x, int z) {
        long k = key(x >> 4, 0, z >> 4);
        adr c = chunks.get(k);
        if (c == null) { c = new adr(this, x >> 4, z >> 4); chunks.put(k, c); }
        return c;
    }

    public long J() { return time; }

    public boolean d(nn entity) {
        entity.q = this;
        e.add(entity);
        return true;
    }

    public List b(nn except, asx box) {
        List<nn> out = new ArrayList<nn>();
        // Only each entity's position point is tested against the box, here and in the class
        // lookup below; Minecraft tests bounding-box overlap.
        for (nn en : e) if (en != except && !en.M && box.a(en.u, en.v, en.w)) out.add(en);
        return out;
    }

    public List a(Class cls, asx box) {
        List<nn> out = new ArrayList<nn>();
        for (nn en : e) if (cls.isInstance(en) && !en.M && box.a(en.u, en.v, en.w)) out.add(en);
        return out;
    }

    /** Explosion: clears the blocks within the radius (when allowed) and hurts nothing else here. */
    public abr a(nn source, double x, double y, double z, float radius, boolean breakBlocks) {
        if (breakBlocks) {
            int r = (int) radius;
            // Every block in the sphere is removed whatever its resistance; Minecraft's explosion
            // instead traces rays that block resistance weakens.
            for (int i = -r; i <= r; i++) for (int j = -r; j <= r; j++) for (int k = -r; k <= r; k++)
                if (i * i + j * j + k * k <= radius * radius) i((int) Math.floor(x) + i, (int) Math.floor(y) + j, (int) Math.floor(z) + k);
        }
        return new abr(this, source, x, y, z, radius);
    }

    public void a(String particle, double x, double y, double z, double vx, double vy, double vz) {}
    public void a(nn entity, String sound, float volume, float pitch) {}
    public void a(double x, double y, double z, String sound, float volume, float pitch) {}
    public void a(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {}

    /** Runs one update on every live entity and tile entity. */
    public void tick() {
        time++;
        for (nn en : new ArrayList<nn>(e)) if (!en.M) en.l_();
        for (asp t : new ArrayList<asp>(tiles.values())) t.h();
        for (java.util.Iterator<nn> it = e.iterator(); it.hasNext();) if (it.next().M) it.remove();
    }
}
