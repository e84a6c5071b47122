// Stand-in for FML's ClientRegistry, written from the mod's calls; not the real code.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.asp;
import unnamed.bje;

/** Keeps the special renderer bound to each tile entity class; nothing is drawn. */
public class ClientRegistry {
    public static final Map<Class<? extends asp>, bje> renderers = new LinkedHashMap<Class<? extends asp>, bje>();

    public static void bindTileEntitySpecialRenderer(Class<? extends asp> tileEntityClass, bje renderer) {
        renderers.put(tileEntityClass, renderer);
    }
}
