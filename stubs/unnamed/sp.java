// Stand-in for the game's lightning bolt (EntityLightningBolt), written from the mod's calls; not the real code.
package unnamed;

public class sp extends nn {
    public sp(abw world, double x, double y, double z) { super(world); b(x, y, z); }
    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}
}
