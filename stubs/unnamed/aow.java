// Stand-in for the game's spawner logic (MobSpawnerBaseLogic), written from the mod's calls; not the real code.
package unnamed;

public class aow {
    private final asj tile;
    private String mob = "Pig";
    public int delay = 20;

    public aow(asj tile) { this.tile = tile; }

    public String e() { return mob; }
    public void a(String name) { mob = name; }
    public void a(by nbt) { mob = nbt.i("EntityId"); delay = nbt.d("Delay"); }
    public void b(by nbt) { nbt.a("EntityId", mob); nbt.a("Delay", (short) delay); }

    /** Counts down and, when due, spawns one of its mob next to the spawner. */
    public void g() {
        if (tile.k == null || tile.k.I || --delay > 0) return;
        delay = 200;
        nn entity = nt.a(mob, tile.k);
        if (entity != null) { entity.b(tile.l + 0.5, tile.m + 1, tile.n + 0.5); tile.k.d(entity); }
    }
}
