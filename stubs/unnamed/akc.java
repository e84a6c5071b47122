// Stand-in for the game's block material, written from the mod's calls; not the real code.
package unnamed;

public class akc {
    public static final akc a = new akc(false, false, false), b = new akc(true, true, false), c = new akc(true, true, false),
            d = new akc(true, true, false), e = new akc(true, true, false), f = new akc(true, true, false), g = new akc(true, true, false),
            h = new akc(false, false, true), i = new akc(false, false, true), j = new akc(true, true, false), k = new akc(false, false, false),
            l = new akc(false, false, false), m = new akc(false, true, false), n = new akc(true, true, false), p = new akc(true, true, false),
            q = new akc(false, false, false), r = new akc(true, true, false), s = new akc(false, false, false), t = new akc(true, true, false);
    /**
     * Only three properties are kept; Minecraft's materials also report opacity, flammability,
     * replaceability and push mobility.
     */
    private final boolean solid, blocks, liquid;

    public akc(boolean solid, boolean blocksMovement, boolean liquid) { this.solid = solid; this.blocks = blocksMovement; this.liquid = liquid; }

    public boolean a() { return solid; }
    public boolean c() { return blocks; }
    public boolean d() { return liquid; }
}
