// Stand-in for a library internal: Kotlin's set helpers.
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set subtract(Iterable from, Iterable other) {
        return CollectionsKt.subtract(from, other);
    }
}
