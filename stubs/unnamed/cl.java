// Stand-in for the game's NBT base tag, written from the mod's calls; not the real code.
package unnamed;

public abstract class cl {
    public String e = "";
    public abstract cl b();
}
