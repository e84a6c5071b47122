// Stand-in for the game's block step sound, written from the mod's calls; not the real code.
package unnamed;

public class aqg {
    public final String a;
    public final float b;

    public aqg(String name, float volume) { a = name; b = volume; }

    /** Break sound. */
    public String a() { return "dig." + a; }
    /** Place sound. */
    public String b() { return "step." + a; }
    public float c() { return b; }
    public float d() { return 1.0F; }
}
