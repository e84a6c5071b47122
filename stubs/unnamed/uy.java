// Stand-in for the game's container (Container): slot list, merging and shift-click, written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class uy {
    public List b = new ArrayList();
    public List c = new ArrayList();

    protected we a(we slot) {
        slot.g = c.size();
        c.add(slot);
        b.add(null);
        return slot;
    }

    public abstract boolean a(uf player);
    /**
     * Closing drops nothing in this stub, unlike the game, which drops the stack held on the
     * cursor.
     */
    public void b(uf player) {}
    public void a(mo inventory) {}
    public ye b(uf player, int slot) { return null; }
    /**
     * Ignores index and gives the inventory's first empty slot, where the game gives the slot at
     * that index.
     */
    public we a(mo inventory, int index) {
        for (Object o : c) { we s = (we) o; if (s.f == inventory && s.d() == null) return s; }
        return null;
    }

    /** Moves the stack into slots start..end-1, first onto equal stacks, then into empty ones. */
    protected boolean a(ye stack, int start, int end, boolean backwards) {
        boolean moved = false;
        if (stack.e() > 1) {
            for (int k = backwards ? end - 1 : start; stack.b > 0 && (backwards ? k >= start : k < end); k += backwards ? -1 : 1) {
                we slot = (we) c.get(k);
                ye there = slot.d();
                if (there != null && there.d == stack.d && there.k() == stack.k() && java.util.Objects.equals(stack.e, there.e)) {
                    int total = there.b + stack.b;
                    if (total <= stack.e()) { stack.b = 0; there.b = total; slot.f(); moved = true; }
                    else if (there.b < stack.e()) { stack.b -= stack.e() - there.b; there.b = stack.e(); slot.f(); moved = true; }
                }
            }
        }
        if (stack.b > 0) {
            for (int k = backwards ? end - 1 : start; backwards ? k >= start : k < end; k += backwards ? -1 : 1) {
                we slot = (we) c.get(k);
                if (slot.d() == null) { slot.c(stack.m()); slot.f(); stack.b = 0; moved = true; break; }
            }
        }
        return moved;
    }
}
