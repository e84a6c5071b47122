// Stand-in for Forge's ForgeHooks (tool rules only), written from the mod's calls; not the real code.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import unnamed.aqz;
import unnamed.ye;

/**
 * Tool rules: an item's tool class and level come from MinecraftForge.setToolClass, a block's
 * needed level per tool class from MinecraftForge.setBlockHarvestLevel. Nothing is set up front.
 */
public class ForgeHooks {
    /** Item id to {tool class, harvest level}. */
    static final Map<Integer, Object[]> toolClasses = new HashMap<Integer, Object[]>();
    /** "blockId:meta:toolClass" to the level needed. */
    static final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

    static String key(aqz block, int meta, String toolClass) { return block.cF + ":" + meta + ":" + toolClass; }

    /** True when the stack's item has a tool class that was set as effective on this block and metadata. */
    public static boolean isToolEffective(ye stack, aqz block, int meta) {
        if (stack == null || block == null) return false;
        Object[] tool = toolClasses.get(stack.d);
        return tool != null && harvestLevels.containsKey(key(block, meta, (String) tool[0]));
    }

    /** True when the block needs no tool class listed for it, or the stack's tool reaches the level needed. */
    public static boolean canToolHarvestBlock(aqz block, int meta, ye stack) {
        if (stack == null) return false;
        Object[] tool = toolClasses.get(stack.d);
        if (tool == null) return false;
        Integer needed = harvestLevels.get(key(block, meta, (String) tool[0]));
        return needed != null && (Integer) tool[1] >= needed;
    }
}
