// Stand-in for the game's experience orb entity (EntityXPOrb), written from the mod's calls; not the real code.
package unnamed;

public class oa extends nn {
    public oa(abw world) { super(world); }
    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}
}
