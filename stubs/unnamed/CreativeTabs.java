// Stand-in for the game's creative tab under its readable name, written from the mod's calls; not the real code.
package unnamed;

public class CreativeTabs extends ww {
    public CreativeTabs(String label) { super(label); }
}
