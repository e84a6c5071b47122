// Stand-in for the game's NBT string tag, written from the mod's calls; not the real code.
package unnamed;

public class ck extends cl {
    public String a;

    public ck(String name) { this(name, ""); }
    public ck(String name, String value) { e = name; a = value; }

    public cl b() { return new ck(e, a); }
    public boolean equals(Object o) { return o instanceof ck && a.equals(((ck) o).a); }
    public int hashCode() { return a.hashCode(); }
    public String toString() { return a; }
}
