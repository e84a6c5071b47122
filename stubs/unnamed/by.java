// Stand-in for the game's NBT compound tag, written from the mod's calls; not the real code.
package unnamed;

import java.util.*;

/**
 * A tag that holds another type converts if both are numbers and otherwise gives zero, an empty
 * string or a new empty tag in this stub, where the game throws.
 */
public class by extends cl {
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public by() {}
    public by(String name) { e = name; }

    /**
     * Unlike the game, this does not set the stored tag's name to the key.
     */
    public void a(String k, cl v) { map.put(k, v); }
    public void a(String k, byte v) { map.put(k, v); }
    public void a(String k, short v) { map.put(k, v); }
    public void a(String k, int v) { map.put(k, v); }
    public void a(String k, long v) { map.put(k, v); }
    public void a(String k, float v) { map.put(k, v); }
    public void a(String k, double v) { map.put(k, v); }
    public void a(String k, String v) { map.put(k, v); }
    public void a(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
    public void a(String k, byte[] v) { map.put(k, v); }
    public void a(String k, int[] v) { map.put(k, v); }
    public void a(String k, by v) { v.e = k; map.put(k, v); }

    private Number num(String k) { Object o = map.get(k); return o instanceof Number ? (Number) o : 0; }
    public byte c(String k) { return num(k).byteValue(); }
    public short d(String k) { return num(k).shortValue(); }
    public int e(String k) { return num(k).intValue(); }
    public long f(String k) { return num(k).longValue(); }
    public float g(String k) { return num(k).floatValue(); }
    public double h(String k) { return num(k).doubleValue(); }
    public String i(String k) { Object o = map.get(k); return o instanceof String ? (String) o : o instanceof ck ? ((ck) o).a : ""; }
    public by l(String k) { Object o = map.get(k); return o instanceof by ? (by) o : new by(k); }
    public cg m(String k) { Object o = map.get(k); return o instanceof cg ? (cg) o : new cg(k); }
    public boolean n(String k) { return c(k) != 0; }
    public boolean b(String k) { return map.containsKey(k); }
    public void o(String k) { map.remove(k); }
    public Collection<Object> c() { return map.values(); }

    public cl b() {
        by copy = new by(e);
        for (Map.Entry<String, Object> en : map.entrySet()) {
            Object v = en.getValue();
            copy.map.put(en.getKey(), v instanceof cl ? ((cl) v).b() : v);
        }
        return copy;
    }
    public boolean equals(Object o) { return o instanceof by && map.equals(((by) o).map); }
    public int hashCode() { return map.hashCode(); }
    public String toString() { return map.toString(); }
}
