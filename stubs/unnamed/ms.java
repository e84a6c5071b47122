// Stand-in for the game's icon, written from the mod's calls; not the real code.
package unnamed;

public interface ms {
}
