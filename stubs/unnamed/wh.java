// Stand-in for the game's armour item (ItemArmor), written from the mod's calls; not the real code.
package unnamed;

public class wh extends yc {
    /** Declared in the real class's order, so the damage reduction c is the sixth declared field. */
    private static final int[] h = { 11, 16, 15, 13 };
    private static final String[] i = { "leather_helmet_overlay", "leather_chestplate_overlay", "leather_leggings_overlay", "leather_boots_overlay" };
    public static final String[] a = { "empty_armor_slot_helmet", "empty_armor_slot_chestplate", "empty_armor_slot_leggings", "empty_armor_slot_boots" };
    private static final Object j = null;
    public final int b, c, d;
    private final wj e;

    public wh(int id, wj material, int renderIndex, int type) {
        super(id);
        e = material; b = type; c = material.b(type); d = renderIndex;
        e(material.a(type));
        d(1);
    }

    public wj d() { return e; }
}
