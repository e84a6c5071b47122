// Stand-in for Forge's ChestGenHooks (stack building only), written from the mod's calls; not the real code.
package net.minecraftforge.common;

import java.util.Random;

import unnamed.ye;

public class ChestGenHooks {
    /**
     * Draws a count from min to max (both included). If the item stacks that high the result is
     * one copy of the source with that size, otherwise that many copies of size 1.
     */
    public static ye[] generateStacks(Random rand, ye source, int min, int max) {
        int count = min + (max <= min ? 0 : rand.nextInt(max - min + 1));
        ye[] ret;
        if (source.b() == null) {
            ret = new ye[0];
        } else if (source.e() >= count) {
            ret = new ye[] { source.m() };
            ret[0].b = count;
        } else {
            ret = new ye[count];
            for (int i = 0; i < count; i++) {
                ret[i] = source.m();
                ret[i].b = 1;
            }
        }
        return ret;
    }
}
