// Stand-in for a library internal: collects updated items.
package collections;

import java.util.ArrayList;
import java.util.List;

public class UpdateCollector {
    public final List a = new ArrayList();

    public void k(Object item) {
        a.add(item);
    }
}
