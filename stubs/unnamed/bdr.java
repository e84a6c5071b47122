// Stand-in for the game's particle effect (EntityFX), written from the mod's calls; not the real code.
package unnamed;

public class bdr extends nn {
    public bdr(abw world, double x, double y, double z, double vx, double vy, double vz) {
        super(world); b(x, y, z); this.x = vx; this.y = vy; this.z = vz;
    }
    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}
}
