// Stand-in for the game's particle list (EffectRenderer), keeping effects without drawing them, written from the mod's calls; not the real code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bek {
    public final List<bdr> effects = new ArrayList<bdr>();
    public void a(bdr effect) { effects.add(effect); }
}
