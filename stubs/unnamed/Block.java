// Stand-in for the game's block under its readable name (the API packages use it), written from the mod's calls; not the real code.
package unnamed;

public class Block extends aqz {
    public Block(int id, akc material) { super(id, material); }

    public Block setCreativeTab(CreativeTabs tab) { a(tab); return this; }
}
