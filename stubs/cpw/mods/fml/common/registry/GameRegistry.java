// Stand-in for FML's GameRegistry, written from the mod's calls; not the real code.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aab;
import unnamed.aaf;
import unnamed.aah;
import unnamed.aqz;
import unnamed.asp;
import unnamed.yc;
import unnamed.ye;
import unnamed.zh;

/**
 * Registers blocks, items, tile entities and recipes. Recipes go straight into the game's
 * crafting and furnace managers; the names given here are kept in the maps below, in
 * registration order, for a host to list.
 */
public class GameRegistry {
    public static final Map<String, aqz> blocks = new LinkedHashMap<String, aqz>();
    public static final Map<String, yc> items = new LinkedHashMap<String, yc>();
    public static final Map<String, Class<? extends asp>> tileEntities = new LinkedHashMap<String, Class<? extends asp>>();

    public static void registerBlock(aqz block, String name) {
        registerBlock(block, zh.class, name);
    }

    /**
     * Unless an item already sits at the block's id in yc.g, makes one of the given class through
     * its (int) constructor with the id block.cF - 256.
     */
    public static void registerBlock(aqz block, Class<? extends zh> itemClass, String name) {
        if (yc.g[block.cF] == null) {
            try {
                itemClass.getConstructor(int.class).newInstance(block.cF - 256);
            } catch (Exception e) {
                throw new RuntimeException("Could not make the item for block " + name, e);
            }
        }
        blocks.put(name, block);
    }

    public static void registerItem(yc item, String name) {
        items.put(name, item);
    }

    public static void registerTileEntity(Class<? extends asp> cls, String name) {
        if (tileEntities.containsKey(name) && tileEntities.get(name) != cls) throw new IllegalArgumentException("Tile entity name " + name + " is already registered");
        tileEntities.put(name, cls);
        asp.a(cls, name);
    }

    public static Class<? extends asp> getTileEntityClass(String name) { return tileEntities.get(name); }

    public static void addRecipe(ye output, Object... params) { aaf.a().a(output, params); }

    public static void addShapelessRecipe(ye output, Object... params) { aaf.a().b(output, params); }

    @SuppressWarnings("unchecked")
    public static void addRecipe(aah recipe) { aaf.a().b().add(recipe); }

    public static void addSmelting(int input, ye output, float xp) { aab.a().a(input, output, xp); }
}
