// Stand-in for the game's entity data watcher (DataWatcher), written from the mod's calls; not the real code.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class oo {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();
    public void a(int id, Object value) { values.put(id, value); }
    public Object get(int id) { return values.get(id); }
}
