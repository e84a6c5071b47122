// Stand-in for the game's living entity base (EntityLivingBase), written from the mod's calls; not the real code.
package unnamed;

public abstract class of extends nn {
    public float aP;
    private float health = 20.0F;
    protected final ye[] equipment = new ye[5];

    public of(abw world) { super(world); }

    protected void a() {}
    protected void a(by nbt) {}
    protected void b(by nbt) {}

    public float aN() { return health; }
    public void g(float amount) { health += amount; }
    public boolean a(nb source, float amount) { health -= amount; if (health <= 0) x(); return true; }
    public ye aZ() { return equipment[0]; }
    public void c(int slot, ye stack) { equipment[slot] = stack; }
    public ye n(int slot) { return equipment[slot]; }
}
