// Stand-in for FML's post-initialization event, written from the mod's calls; not the real code.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
    public FMLPostInitializationEvent() {}
}
