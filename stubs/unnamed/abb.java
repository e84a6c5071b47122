// Stand-in for the game's enchantment with level (EnchantmentData), written from the mod's calls; not the real code.
package unnamed;

public class abb {
    public final aau b;
    public final int c;
    public abb(aau enchantment, int level) { b = enchantment; c = level; }
    public abb(int id, int level) { this(aau.b[id], level); }
}
