// Stand-in for the game's zombie (EntityZombie), written from the mod's calls; not the real code.
package unnamed;

public class tm extends og {
    public tm(abw world) { super(world); }
}
