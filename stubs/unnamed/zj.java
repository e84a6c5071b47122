// Stand-in for the game's item use action, written from the mod's calls; not the real code.
package unnamed;

public enum zj {
    a, b, c, d, e
}
