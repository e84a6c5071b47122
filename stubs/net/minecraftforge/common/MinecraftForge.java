// Stand-in for Forge's MinecraftForge class, written from the mod's calls; not the real code.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

import unnamed.aqz;
import unnamed.yc;

/** The event bus, plus the tool-class and harvest-level table kept in ForgeHooks. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    /** Gives an item a tool class ("pickaxe", "axe", "shovel", ...) and harvest level. */
    public static void setToolClass(yc tool, String toolClass, int harvestLevel) {
        ForgeHooks.toolClasses.put(tool.cv, new Object[] { toolClass, harvestLevel });
    }

    /** For every metadata 0 to 15 of the block. */
    public static void setBlockHarvestLevel(aqz block, String toolClass, int harvestLevel) {
        for (int meta = 0; meta < 16; meta++) setBlockHarvestLevel(block, meta, toolClass, harvestLevel);
    }

    /** Marks the tool class as effective on this block and metadata, needing the given level. */
    public static void setBlockHarvestLevel(aqz block, int meta, String toolClass, int harvestLevel) {
        ForgeHooks.harvestLevels.put(ForgeHooks.key(block, meta, toolClass), harvestLevel);
    }

    /** The level set for this block, metadata and tool class, or -1 if none was set. */
    public static int getBlockHarvestLevel(aqz block, int meta, String toolClass) {
        Integer level = ForgeHooks.harvestLevels.get(ForgeHooks.key(block, meta, toolClass));
        return level == null ? -1 : level;
    }
}
