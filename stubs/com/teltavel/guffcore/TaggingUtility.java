// Stand-in for the GuffCore library's TaggingUtility, written from the mod's calls; not the real code.
package com.teltavel.guffcore;

import unnamed.by;
import unnamed.ye;

/**
 * Reads and writes values in a named sub-compound of a stack's tag (ye.e), e.g.
 * setInt(stack, "mapInfo", "clicks", 1). Setters create the tag and sub-compound as needed;
 * getters give 0, false or "" when the value is missing.
 */
public class TaggingUtility {
    private static by read(ye stack, String compound) {
        if (stack == null || stack.e == null || !stack.e.b(compound)) return null;
        return stack.e.l(compound);
    }

    private static by write(ye stack, String compound) {
        if (stack.e == null) stack.e = new by();
        by sub = stack.e.l(compound);
        if (!stack.e.b(compound)) stack.e.a(compound, sub);
        return sub;
    }

    public static boolean hasTag(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub != null && sub.b(key);
    }

    public static int getInt(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub == null ? 0 : sub.e(key);
    }

    public static boolean getBoolean(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub != null && sub.n(key);
    }

    public static String getString(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub == null ? "" : sub.i(key);
    }

    public static double getDouble(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub == null ? 0 : sub.h(key);
    }

    public static float getFloat(ye stack, String compound, String key) {
        by sub = read(stack, compound);
        return sub == null ? 0 : sub.g(key);
    }

    public static void setInt(ye stack, String compound, String key, int value) { write(stack, compound).a(key, value); }
    public static void setBoolean(ye stack, String compound, String key, boolean value) { write(stack, compound).a(key, value); }
    public static void setString(ye stack, String compound, String key, String value) { write(stack, compound).a(key, value); }
    public static void setDouble(ye stack, String compound, String key, double value) { write(stack, compound).a(key, value); }
    public static void setFloat(ye stack, String compound, String key, float value) { write(stack, compound).a(key, value); }
}
