// Stand-in for Forge's EnumHelper (tool materials only), written from the mod's calls; not the real code.
package net.minecraftforge.common;

import unnamed.yd;

public class EnumHelper {
    /** A new tool material; the name is not kept. */
    public static yd addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new yd(harvestLevel, maxUses, efficiency, damage, enchantability);
    }
}
