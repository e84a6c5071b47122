// Stand-in for the game's resource location (ResourceLocation), written from the mod's calls; not the real code.
package unnamed;

public class bjo {
    public final String a, b;
    public bjo(String domain, String path) { a = domain; b = path; }
    public String toString() { return a + ":" + b; }
}
