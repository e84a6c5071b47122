// Stand-in for the game's item stack under its readable name (the API packages use it), written from the mod's calls; not the real code.
package unnamed;

public class ItemStack {
    public int itemID;
    protected int damage;

    public int getItemDamage() { return damage; }
}
