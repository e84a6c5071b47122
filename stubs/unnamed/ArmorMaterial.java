// Stand-in for the game's armor material under its readable name, written from the mod's calls; not the real code.
package unnamed;

public class ArmorMaterial {
}
