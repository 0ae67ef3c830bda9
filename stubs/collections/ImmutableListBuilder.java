// Stand-in for a library internal: builds an unmodifiable list.
package collections;

import q3.a0_2;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableListBuilder {
    public final List items = new ArrayList();

    public ImmutableListBuilder() {
    }

    public ImmutableListBuilder(int expectedSize) {
    }

    /**
     * Takes null; Guava's builder throws NullPointerException instead.
     */
    public ImmutableListBuilder b(Object item) {
        items.add(item);
        return this;
    }

    public a0_2 f() {
        return new a0_2(new ArrayList(items));
    }
}
