// Stand-in for a library internal: Kotlin's map helpers.
package collections;

import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap copy(LinkedHashMap map) {
        return new LinkedHashMap(map);
    }
}
