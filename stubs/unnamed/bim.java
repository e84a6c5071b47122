// Stand-in for the game's texture manager, binding nothing here, written from the mod's calls; not the real code.
package unnamed;

public class bim {
    public bjo bound;
    public void a(bjo location) { bound = location; }
}
