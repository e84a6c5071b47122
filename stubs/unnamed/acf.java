// Stand-in for the game's block access interface (IBlockAccess), written from the mod's calls; not the real code.
package unnamed;

public interface acf {
    int a(int x, int y, int z);
    int h(int x, int y, int z);
    asp r(int x, int y, int z);
}
