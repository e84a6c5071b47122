// Stand-in for the game's skeleton (EntitySkeleton), written from the mod's calls; not the real code.
package unnamed;

public class tr extends og {
    public tr(abw world) { super(world); }
}
