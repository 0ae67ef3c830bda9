// Stand-in for a library internal: a multimap of lists kept in insertion order (map).
package collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListMultimap {
    public final LinkedHashMap map;

    public ListMultimap(Map map) {
        this.map = new LinkedHashMap(map);
    }

    /** The values under the key, or an empty list. */
    public List g(Object key) {
        List values = (List) map.get(key);
        return values == null ? new ArrayList() : values;
    }
}
