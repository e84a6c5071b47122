// Stand-in for Forge's EventBus, written from the mod's calls; not the real code.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the public one-argument @ForgeSubscribe methods of registered objects, in registration
 * order. A listener gets an event when its parameter type is assignable from the event's class;
 * once the event is cancelled, only listeners marked receiveCanceled still get it.
 */
public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        Listener(Object target, Method method) { this.target = target; this.method = method; }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target) {
        for (Listener l : listeners) if (l.target == target) return;
        for (Method m : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(ForgeSubscribe.class)) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @ForgeSubscribe but does not take exactly one Event");
            listeners.add(new Listener(target, m));
        }
    }

    public void unregister(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) if (listeners.get(i).target == target) listeners.remove(i);
    }

    /** Sends the event to every matching listener; returns whether it ended up cancelled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
            if (event.isCanceled() && !l.method.getAnnotation(ForgeSubscribe.class).receiveCanceled()) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
