// Stand-in for a library internal: builds an unmodifiable map from n key/value pairs.
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularImmutableMap {
    private RegularImmutableMap() {
    }

    public static Map create(int size, Object[] keysAndValues, Object unused) {
        Map map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
