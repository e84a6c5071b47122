// Stand-in for the game's armour materials (EnumArmorMaterial), written from the mod's calls; not the real code.
package unnamed;

public class wj {
    public static final wj a = new wj(5, new int[] { 1, 3, 2, 1 }, 15), b = new wj(15, new int[] { 2, 5, 4, 1 }, 12),
        c = new wj(15, new int[] { 2, 6, 5, 2 }, 9), d = new wj(7, new int[] { 2, 5, 3, 1 }, 25), e = new wj(33, new int[] { 3, 8, 6, 3 }, 10);
    private static final int[] base = { 11, 16, 15, 13 };

    private final int factor, enchantability;
    private final int[] reduction;

    public wj(int factor, int[] reduction, int enchantability) { this.factor = factor; this.reduction = reduction; this.enchantability = enchantability; }

    /** Durability for an armour slot. */
    public int a(int type) { return base[type] * factor; }
    /** Damage reduction for an armour slot. */
    public int b(int type) { return reduction[type]; }
    public int a() { return enchantability; }
}
