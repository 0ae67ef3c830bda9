// Stand-in for a library internal (purchases): product details looked up by id.
package purchases;


import P4.c0_2;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProductDetailsLookup {
    public final Map<String, c0_2> b = new LinkedHashMap<>();

    public c0_2 a(String id) {
        return b.get(id);
    }
}
