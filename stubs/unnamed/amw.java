// Stand-in for the game's block that holds a tile entity (BlockContainer), written from the mod's calls; not the real code.
package unnamed;

public abstract class amw extends aqz {
    protected amw(int id, akc material) { super(id, material); }

    public abstract asp b(abw world);
    public boolean hasTileEntity(int meta) { return true; }
    public asp createTileEntity(abw world, int meta) { return b(world); }
}
