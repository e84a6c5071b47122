// Stand-in for the game's biome list (BiomeGenBase), names only, written from the mod's calls; not the real code.
package unnamed;

/**
 * Only id and name are kept; Minecraft's biomes also carry temperature, rainfall, surface blocks
 * and spawn lists.
 */
public class acq {
    public static final acq[] a = new acq[256];
    public static final acq b = new acq(0, "Ocean"), c = new acq(1, "Plains"), d = new acq(2, "Desert"),
        e = new acq(3, "Extreme Hills"), f = new acq(4, "Forest"), g = new acq(5, "Taiga"), h = new acq(6, "Swampland"),
        i = new acq(7, "River"), j = new acq(8, "Hell"), k = new acq(9, "Sky"), l = new acq(10, "FrozenOcean"),
        m = new acq(11, "FrozenRiver"), n = new acq(12, "Ice Plains"), o = new acq(13, "Ice Mountains"),
        p = new acq(14, "MushroomIsland"), q = new acq(15, "MushroomIslandShore"), r = new acq(16, "Beach"),
        s = new acq(17, "DesertHills"), t = new acq(18, "ForestHills"), u = new acq(19, "TaigaHills"),
        v = new acq(20, "Extreme Hills Edge"), w = new acq(21, "Jungle"), x = new acq(22, "JungleHills");
    public final int N;
    public String y;
    public acq(int id, String name) { N = id; y = name; a[id] = this; }
}
