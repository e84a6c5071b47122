// Stand-in for the game's mob spawner block, written from the mod's calls; not the real code.
package unnamed;

public class api extends amw {
    public api(int id) { super(id, akc.f); }

    public asp b(abw world) { return new asj(); }
    public int a(int meta, java.util.Random rand, int fortune) { return 0; }
}
