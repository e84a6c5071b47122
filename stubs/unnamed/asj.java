// Stand-in for the game's mob spawner tile entity (TileEntityMobSpawner), written from the mod's calls; not the real code.
package unnamed;

public class asj extends asp {
    private final aow logic = new aow(this);

    public aow a() { return logic; }
    public void a(by nbt) { super.a(nbt); logic.a(nbt); }
    public void b(by nbt) { super.b(nbt); logic.b(nbt); }
    public void h() { logic.g(); }
}
