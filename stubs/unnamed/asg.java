// Stand-in for the game's furnace fuel rules (TileEntityFurnace), written from the mod's calls; not the real code.
package unnamed;

public class asg extends asp {
    /** Burn time of a fuel stack in ticks, 0 for anything else. */
    public static int a(ye stack) {
        if (stack == null) return 0;
        int id = stack.b().cv;
        if (id == yc.bp.cv) return 0;
        if (id < 256 && aqz.s[id] != null && aqz.s[id].cU == akc.d) return 300;
        if (id == yc.F.cv) return 100;
        if (id == yc.o.cv) return 1600;
        return 0;
    }
    /** Whether the stack burns. */
    public static boolean b(ye stack) { return a(stack) > 0; }
}
