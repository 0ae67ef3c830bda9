// Stand-in for a library internal (purchases): product details looked up by id.
package P4;

import java.util.LinkedHashMap;
import java.util.Map;

public class g0_2 {
    public final Map<String, c0_2> b = new LinkedHashMap<>();

    public c0_2 a(String id) {
        return b.get(id);
    }
}
