// Stand-in for the game's font renderer, measuring only (no drawing here), written from the mod's calls; not the real code.
package unnamed;

public class avi {
    public int a(String text) { return text.length() * 6; }
    public int b(String text, int x, int y, int color) { return x + a(text); }
}
