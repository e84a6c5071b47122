// Stand-in for the game's creative tab, written from the mod's calls; not the real code.
package unnamed;

// It also serves as an icon register (mt) so that the mod's item.a(null), which sets no creative
// tab, picks a(ww) over a(mt) as the game's own build did; icons are never drawn here.
public class ww implements mt {
    public static final java.util.List<ww> all = new java.util.ArrayList<ww>();
    public static final ww b = new ww("buildingBlocks"), c = new ww("decorations"), d = new ww("redstone"), e = new ww("transport"),
            f = new ww("misc"), h = new ww("food"), i = new ww("tools"), j = new ww("combat"), k = new ww("brewing"), l = new ww("materials");
    public final String label;

    public ww(String label) { this.label = label; all.add(this); }
    public ww(int index, String label) { this(label); }

    public String c() { return label; }
    public String toString() { return label; }
    public ms a(String name) { return new ms() {}; }
}
