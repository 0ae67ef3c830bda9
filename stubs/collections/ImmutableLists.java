// Stand-in for a library internal: list factory.
package collections;

import q3.a0_2;

public final class ImmutableLists {
    public static final ImmutableCollection b = null;

    public static ImmutableListBuilder k() {
        return new ImmutableListBuilder();
    }

    /** An unmodifiable copy of the list. */
    public static a0_2 l(java.util.List items) {
        return new a0_2(new java.util.ArrayList(items));
    }
}
