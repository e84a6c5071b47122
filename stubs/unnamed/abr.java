// Stand-in for the game's explosion record (Explosion), written from the mod's calls; not the real code.
package unnamed;

public class abr {
    public final abw world;
    public final nn source;
    public final double b, c, d;
    public final float i;
    public abr(abw world, nn source, double x, double y, double z, float size) {
        this.world = world; this.source = source; b = x; c = y; d = z; i = size;
    }
}
