// Stand-in for FML's IScheduledTickHandler, written from the mod's calls; not the real code.
package cpw.mods.fml.common;

public interface IScheduledTickHandler extends ITickHandler {
    /** How many ticks to wait between calls. */
    int nextTickSpacing();
}
