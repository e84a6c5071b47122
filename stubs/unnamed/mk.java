// Stand-in for the game's weighted chest entry (WeightedRandomChestContent), written from the mod's calls; not the real code.
package unnamed;

public class mk extends mj {
    public ye b;
    public int c, d;

    public mk(ye stack, int min, int max, int weight) { super(weight); b = stack; c = min; d = max; }
    public mk(int id, int meta, int min, int max, int weight) { this(new ye(id, 1, meta), min, max, weight); }
}
