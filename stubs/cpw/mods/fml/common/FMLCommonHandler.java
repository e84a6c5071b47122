// Stand-in for FML's FMLCommonHandler, written from the mod's calls; not the real code.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/** Holds the side the code is running on. It is SERVER unless a host or test sets it. */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getEffectiveSide() { return side; }
    public Side getSide() { return side; }

    /** For the host and tests: changes what getEffectiveSide and getSide report. */
    public void setEffectiveSide(Side side) { this.side = side; }
}
