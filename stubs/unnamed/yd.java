// Stand-in for the game's tool materials (EnumToolMaterial), written from the mod's calls; not the real code.
package unnamed;

/**
 * A plain class, unlike the game's enum, so it lacks values() and ordinal().
 */
public class yd {
    public static final yd a = new yd(0, 59, 2.0F, 0.0F, 15), b = new yd(1, 131, 4.0F, 1.0F, 5),
        c = new yd(2, 250, 6.0F, 2.0F, 14), d = new yd(3, 1561, 8.0F, 3.0F, 10), e = new yd(0, 32, 12.0F, 0.0F, 22);

    private final int harvest, uses, enchantability;
    private final float efficiency, damage;

    public yd(int harvest, int uses, float efficiency, float damage, int enchantability) {
        this.harvest = harvest; this.uses = uses; this.efficiency = efficiency; this.damage = damage; this.enchantability = enchantability;
    }

    public int a() { return uses; }
    public float b() { return efficiency; }
    public float c() { return damage; }
    public int d() { return harvest; }
    public int e() { return enchantability; }
}
