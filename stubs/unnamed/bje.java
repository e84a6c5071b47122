// Stand-in for the game's tile entity renderer (TileEntitySpecialRenderer); nothing is drawn here, written from the mod's calls; not the real code.
package unnamed;

public abstract class bje {
    public abstract void a(asp tile, double x, double y, double z, float partialTicks);
}
