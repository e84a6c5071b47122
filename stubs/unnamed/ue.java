// Stand-in for the game's player abilities (PlayerCapabilities), written from the mod's calls; not the real code.
package unnamed;

public class ue {
    public boolean d;
}
