// Stand-in for the game's dropped item entity (EntityItem), written from the mod's calls; not the real code.
package unnamed;

public class ss extends nn {
    private ye item;
    public ss(abw world, double x, double y, double z, ye stack) { super(world); a(0.25F, 0.25F); b(x, y, z); item = stack; }
    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}
    /** The carried stack. */
    public ye d() { return item; }
}
