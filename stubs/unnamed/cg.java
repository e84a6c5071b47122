// Stand-in for the game's NBT list tag, written from the mod's calls; not the real code.
package unnamed;

import java.util.*;

public class cg extends cl {
    private final List<cl> list = new ArrayList<cl>();

    public cg() {}
    public cg(String name) { e = name; }

    public void a(cl tag) { list.add(tag); }
    public cl b(int i) { return list.get(i); }
    public int c() { return list.size(); }
    public cl a(int i) { return list.remove(i); }

    public cl b() {
        cg copy = new cg(e);
        for (cl t : list) copy.list.add(t.b());
        return copy;
    }
    public boolean equals(Object o) { return o instanceof cg && list.equals(((cg) o).list); }
    public int hashCode() { return list.hashCode(); }
}
