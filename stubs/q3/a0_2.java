// Stand-in for a library internal: an unmodifiable list.
package q3;

import java.util.AbstractList;
import java.util.List;

/**
 * Wraps the given list without copying it, so later changes to that list show through here.
 */
public final class a0_2 extends AbstractList {
    public static final a0_2 e = new a0_2(new java.util.ArrayList());
    public final List items;

    public a0_2(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
