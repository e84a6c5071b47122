// Stand-in for the game's book (ItemBook), written from the mod's calls; not the real code.
package unnamed;

public class wn extends yc {
    public wn(int id) { super(id); }
    public int c() { return 1; }
}
