// Stand-in for FML's pre-initialization event, written from the mod's calls; not the real code.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getModConfigurationDirectory() { return configDir; }

    /** The file &lt;configDir&gt;/&lt;modid&gt;.cfg. */
    public File getSuggestedConfigurationFile() { return new File(configDir, modid + ".cfg"); }
}
