// Stand-in for the game's entity base (Entity), written from the mod's calls; not the real code.
package unnamed;

public abstract class nn {
    private static int nextId;
    public abw q;
    public double u, v, w, x, y, z;
    public float A, B;
    public asx E = asx.a(0, 0, 0, 0, 0, 0);
    public boolean M;
    public int k = nextId++;
    public int ar;
    public float O = 0.6F, P = 1.8F;
    protected oo ah = new oo();

    public nn(abw world) { q = world; a(); }

    protected abstract void a();
    protected abstract void a(by nbt);
    protected abstract void b(by nbt);

    public void a(float width, float height) { O = width; P = height; b(u, v, w); }

    public void b(double x, double y, double z) {
        u = x; v = y; w = z;
        E = asx.a(x - O / 2, y, z - O / 2, x + O / 2, y + P, z + O / 2);
    }

    /** Sets the position. */
    public void a(double x, double y, double z) { b(x, y, z); }

    public double e(double x, double y, double z) {
        double dx = u - x, dy = v - y, dz = w - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void x() { M = true; }
    public boolean T() { return !M; }

    /**
     * Unlike the game's update tick, this only rebuilds the bounding box, with no movement, fire
     * or other ticking.
     */
    public void l_() { E = asx.a(u - O / 2, v, w - O / 2, u + O / 2, v + P, w + O / 2); }

    protected void D() {}
}
