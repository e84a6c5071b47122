// Stand-in for the game's client (Minecraft): its folder, particles and textures; no window, written from the mod's calls; not the real code.
package unnamed;

import java.io.File;

public class atv extends Minecraft {
    public File x = new File(".");
    public bek k = new bek();
    public bim N = new bim();
    public boolean shutdown;

    /** The running client, made on first use. */
    public static atv w() {
        if (instance == null) instance = new atv();
        return (atv) instance;
    }

    /** Sets the game folder. */
    public void setGameDir(File dir) { x = dir; mcDataDir = dir; }

    /** Asks the client to shut down. */
    public void f() { shutdown = true; }
}
