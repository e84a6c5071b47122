// Stand-in for FML's NetworkRegistry (GUI handler part only), written from the mod's calls; not the real code.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

public class NetworkRegistry {
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance() { return INSTANCE; }

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

    /** The handler registered for this mod object; throws if there is none. */
    public IGuiHandler getGuiHandler(Object mod) {
        IGuiHandler h = guiHandlers.get(mod);
        if (h == null) throw new IllegalStateException("No GUI handler registered for " + mod);
        return h;
    }
}
