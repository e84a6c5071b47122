// Stand-in for Forge's ShapedOreRecipe, written from the mod's calls; not the real code.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import unnamed.aah;
import unnamed.abw;
import unnamed.aqz;
import unnamed.vk;
import unnamed.yc;
import unnamed.ye;

/**
 * A shaped recipe whose cells may be an ore name. Arguments: optionally Boolean mirrored (default
 * true), then row strings (or one String[]), then character and ingredient pairs, an ingredient
 * being a ye, yc, aqz (any damage) or ore name.
 */
public class ShapedOreRecipe implements aah {
    private final ye output;
    private final Object[] input;
    private final int width, height;
    private final boolean mirrored;

    public ShapedOreRecipe(aqz result, Object... recipe) { this(new ye(result), recipe); }
    public ShapedOreRecipe(yc result, Object... recipe) { this(new ye(result), recipe); }

    public ShapedOreRecipe(ye result, Object... recipe) {
        output = result.m();
        int i = 0;
        boolean mirror = true;
        if (recipe[i] instanceof Boolean) mirror = (Boolean) recipe[i++];
        StringBuilder shape = new StringBuilder();
        int w = 0, h = 0;
        if (recipe[i] instanceof String[]) {
            for (String row : (String[]) recipe[i++]) { w = row.length(); h++; shape.append(row); }
        } else {
            while (i < recipe.length && recipe[i] instanceof String) { String row = (String) recipe[i++]; w = row.length(); h++; shape.append(row); }
        }
        if (w * h != shape.length()) throw new IllegalArgumentException("Recipe rows differ in length");
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i + 1 < recipe.length; i += 2) keys.put((Character) recipe[i], OreDictionary.ingredient(recipe[i + 1]));
        input = new Object[w * h];
        for (int k = 0; k < input.length; k++) {
            char c = shape.charAt(k);
            if (c == ' ') continue;
            if (!keys.containsKey(c)) throw new IllegalArgumentException("Recipe has no ingredient for '" + c + "'");
            input[k] = keys.get(c);
        }
        width = w; height = h; mirrored = mirror;
    }

    public boolean a(vk inv, abw world) {
        int w = inv.width(), h = inv.j_() / w;
        for (int x = 0; x <= w - width; x++) for (int y = 0; y <= h - height; y++)
            if (at(inv, x, y, false) || (mirrored && at(inv, x, y, true))) return true;
        return false;
    }

    private boolean at(vk inv, int ox, int oy, boolean mirror) {
        int w = inv.width(), h = inv.j_() / w;
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            int rx = x - ox, ry = y - oy;
            Object want = null;
            if (rx >= 0 && ry >= 0 && rx < width && ry < height) want = input[mirror ? width - rx - 1 + ry * width : rx + ry * width];
            if (!OreDictionary.fits(want, inv.b(x, y))) return false;
        }
        return true;
    }

    public ye a(vk inv) { return output.m(); }
    public int a() { return input.length; }
    public ye b() { return output; }
    public ye getRecipeOutput() { return output; }

    /** The cells row by row: null, a ye, or the ore list of stacks. */
    public Object[] getInput() { return input; }
}
