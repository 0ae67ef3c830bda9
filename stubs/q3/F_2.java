// Stand-in for a library internal: builds an unmodifiable list.
package q3;

import java.util.ArrayList;
import java.util.List;

public final class F_2 {
    public final List items = new ArrayList();

    public F_2() {
    }

    public F_2(int expectedSize) {
    }

    public F_2 b(Object item) {
        items.add(item);
        return this;
    }

    public a0_2 f() {
        return new a0_2(new ArrayList(items));
    }
}
