// Stand-in for the game's mob base (EntityLiving), written from the mod's calls; not the real code.
package unnamed;

public abstract class og extends of {
    public og(abw world) { super(world); }
}
