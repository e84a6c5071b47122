// Stand-in for the game's client (Minecraft) as the API names it, written from the mod's calls; not the real code.
package unnamed;

import java.io.File;

public class Minecraft {
    protected static atv instance;
    public File mcDataDir;

    public static Minecraft getMinecraft() { return atv.w(); }
}
