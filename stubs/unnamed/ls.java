// Stand-in for the game's math helper (MathHelper), written from the mod's calls; not the real code.
package unnamed;

import java.util.Random;

public class ls {
    /** Random int in min..max, min when max is not above it. */
    public static int a(Random rand, int min, int max) { return min >= max ? min : rand.nextInt(max - min + 1) + min; }
    /** Floor of a double. */
    public static int c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static float a(float v) { return (float) Math.sin(v); }
    public static float b(float v) { return (float) Math.cos(v); }
}
