// Stand-in for a library internal: collects updated items.
package B;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List a = new ArrayList();

    public void k(Object item) {
        a.add(item);
    }
}
