// Stand-in for the game's weighted random choice (WeightedRandom), written from the mod's calls; not the real code.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Random;

public class mi {
    public static int a(Collection items) {
        int total = 0;
        for (Object o : items) total += ((mj) o).a;
        return total;
    }

    /** Picks an entry with chance in proportion to its weight. */
    public static mj a(Random rand, Collection items) {
        int total = a(items);
        if (total <= 0) throw new IllegalArgumentException();
        int roll = rand.nextInt(total);
        for (Object o : items) {
            roll -= ((mj) o).a;
            if (roll < 0) return (mj) o;
        }
        return null;
    }

    public static mj a(Random rand, mj[] items) { return a(rand, Arrays.asList(items)); }
}
