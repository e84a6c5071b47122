// Stand-in for the game's player (EntityPlayer): inventory, chat, held item and screens, written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class uf extends of {
    public ud bn = new ud(this);
    public ue bG = new ue();
    public String bu;
    public uy bp;
    public final List<String> chat = new ArrayList<String>();
    public final List<ss> dropped = new ArrayList<ss>();
    public int experience;
    private ye using;
    private boolean sneaking;
    public int swings;

    public uf(abw world, String name) { super(world); bu = name; a(0.6F, 1.8F); }

    /** Chat message to this player: kept and printed. */
    public void a(String message) { chat.add(message); System.out.println("[chat to " + bu + "] " + message); }

    public boolean ah() { return sneaking; }
    public void setSneaking(boolean b) { sneaking = b; }
    public ye aZ() { return bn.h(); }
    public void c(int slot, ye stack) { if (slot == 0) bn.a[bn.c] = stack; else bn.b[slot - 1] = stack; }
    public ye n(int slot) { return slot == 0 ? aZ() : bn.b[slot - 1]; }

    /** Starts using the item for the given ticks. */
    public void a(ye stack, int ticks) { using = stack; }
    public ye bx() { return using; }

    public void by() { swings++; }
    public void s(int xp) { experience += xp; }

    /** Drops the stack in front of the player. */
    public ss b(ye stack) {
        if (stack == null) return null;
        ss item = new ss(q, u, v + 1.3, w, stack);
        dropped.add(item);
        q.d(item);
        return item;
    }

    /** Whether the player may edit the block face. */
    public boolean a(int x, int y, int z, int side, ye stack) { return true; }

    public void openGui(Object mod, int id, abw world, int x, int y, int z) {
        Object c = cpw.mods.fml.common.network.NetworkRegistry.instance().getGuiHandler(mod).getServerGuiElement(id, this, world, x, y, z);
        if (c instanceof uy) bp = (uy) c;
    }
}
