// Stand-in for the game's arrow (EntityArrow), written from the mod's calls; not the real code.
package unnamed;

public class uh extends nn {
    public nn c;
    public uh(abw world) { super(world); }
    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}
}
