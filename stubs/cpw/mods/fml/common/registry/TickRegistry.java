// Stand-in for FML's TickRegistry, written from the mod's calls; not the real code.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps the tick handlers of each side in registration order. Nothing ticks by itself: a host
 * calls {@link #tick} for each tick it simulates.
 */
public class TickRegistry {
    private static final class Entry {
        final ITickHandler handler;
        final boolean scheduled;
        int countdown;
        Entry(ITickHandler handler, boolean scheduled) {
            this.handler = handler;
            this.scheduled = scheduled;
            if (scheduled) countdown = Math.max(1, ((IScheduledTickHandler) handler).nextTickSpacing());
        }
    }

    private static final Map<Side, List<Entry>> handlers = new EnumMap<Side, List<Entry>>(Side.class);

    private static List<Entry> of(Side side) {
        List<Entry> list = handlers.get(side);
        if (list == null) handlers.put(side, list = new ArrayList<Entry>());
        return list;
    }

    public static void registerTickHandler(ITickHandler handler, Side side) {
        of(side).add(new Entry(handler, false));
    }

    public static void registerScheduledTickHandler(IScheduledTickHandler handler, Side side) {
        of(side).add(new Entry(handler, true));
    }

    /** The registered handlers of a side, in registration order. */
    public static List<ITickHandler> getHandlers(Side side) {
        List<ITickHandler> ret = new ArrayList<ITickHandler>();
        for (Entry e : of(side)) ret.add(e.handler);
        return ret;
    }

    /**
     * Host helper: one tick of the given type on the given side. Every handler of that side whose
     * ticks() holds the type gets tickStart and then tickEnd with the data. A scheduled handler
     * counts only the calls whose type its ticks() holds, and runs on every nextTickSpacing()-th
     * of them (the spacing is read again after each run).
     */
    public static void tick(Side side, TickType type, Object... data) {
        for (Entry e : new ArrayList<Entry>(of(side))) {
            EnumSet<TickType> wanted = e.handler.ticks();
            if (wanted == null || !wanted.contains(type)) continue;
            if (e.scheduled) {
                if (--e.countdown > 0) continue;
                e.countdown = Math.max(1, ((IScheduledTickHandler) e.handler).nextTickSpacing());
            }
            EnumSet<TickType> types = EnumSet.of(type);
            e.handler.tickStart(types, data);
            e.handler.tickEnd(types, data);
        }
    }
}
