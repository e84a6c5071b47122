// Stand-in for the game's bat (EntityBat), written from the mod's calls; not the real code.
package unnamed;

public class ro extends og {
    public boolean hanging;
    public ro(abw world) { super(world); a(0.5F, 0.9F); }
    public void a(boolean hang) { hanging = hang; }
}
