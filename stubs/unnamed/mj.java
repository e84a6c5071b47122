// Stand-in for the game's weighted entry (WeightedRandomItem), written from the mod's calls; not the real code.
package unnamed;

public class mj {
    public int a;
    public mj(int weight) { a = weight; }
}
