// Stand-in for the game's item under its readable name (the API packages use it), written from the mod's calls; not the real code.
package unnamed;

public class Item extends yc {
    public Item(int id) { super(id); }

    public Item setCreativeTab(CreativeTabs tab) { a(tab); return this; }
}
