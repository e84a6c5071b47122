// Stand-in for the game's damage source (DamageSource), written from the mod's calls; not the real code.
package unnamed;

public class nb {
    public final String o;
    private final nn source;
    public nb(String type, nn source) { o = type; this.source = source; }
    /** The entity behind the damage, or null. */
    public nn i() { return source; }
    public static nb a(uf player) { return new nb("player", player); }
}
