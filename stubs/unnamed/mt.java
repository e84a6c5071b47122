// Stand-in for the game's icon register; no drawing here, so icons are names only, written from the mod's calls; not the real code.
package unnamed;

public interface mt {
    ms a(String name);
}
