// Stand-in for the game's bounding box (AxisAlignedBB), written from the mod's calls; not the real code.
package unnamed;

public class asx {
    public double a, b, c, d, e, f;
    private asx(double x1, double y1, double z1, double x2, double y2, double z2) { a = x1; b = y1; c = z1; d = x2; e = y2; f = z2; }
    public static asx a(double x1, double y1, double z1, double x2, double y2, double z2) { return new asx(x1, y1, z1, x2, y2, z2); }
    /** Grown by the amounts on each side. */
    public asx b(double x, double y, double z) { return new asx(a - x, b - y, c - z, d + x, e + y, f + z); }
    /** Whether the point lies inside. */
    public boolean a(double x, double y, double z) { return x >= a && x <= d && y >= b && y <= e && z >= c && z <= f; }
}
