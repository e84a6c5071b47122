// Stand-in for Forge's ShapelessOreRecipe, written from the mod's calls; not the real code.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import unnamed.aah;
import unnamed.abw;
import unnamed.aqz;
import unnamed.vk;
import unnamed.yc;
import unnamed.ye;

/** A shapeless recipe whose ingredients may be ore names (see ShapedOreRecipe for the kinds). */
public class ShapelessOreRecipe implements aah {
    private final ye output;
    private final ArrayList<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(aqz result, Object... recipe) { this(new ye(result), recipe); }
    public ShapelessOreRecipe(yc result, Object... recipe) { this(new ye(result), recipe); }

    public ShapelessOreRecipe(ye result, Object... recipe) {
        output = result.m();
        for (Object o : recipe) input.add(OreDictionary.ingredient(o));
    }

    public boolean a(vk inv, abw world) {
        List<Object> left = new ArrayList<Object>(input);
        for (int i = 0; i < inv.j_(); i++) {
            ye got = inv.a(i);
            if (got == null) continue;
            int hit = -1;
            for (int k = 0; k < left.size() && hit < 0; k++) if (OreDictionary.fits(left.get(k), got)) hit = k;
            if (hit < 0) return false;
            left.remove(hit);
        }
        return left.isEmpty();
    }

    public ye a(vk inv) { return output.m(); }
    public int a() { return input.size(); }
    public ye b() { return output; }
    public ye getRecipeOutput() { return output; }

    /** The ingredients: each a ye or the ore list of stacks. */
    public ArrayList<Object> getInput() { return input; }
}
