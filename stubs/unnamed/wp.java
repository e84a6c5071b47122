// Stand-in for the game's bow (ItemBow), written from the mod's calls; not the real code.
package unnamed;

public class wp extends yc {
    public wp(int id) { super(id); d(1); e(384); }
}
