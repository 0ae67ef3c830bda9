// Stand-in for a library internal (purchases): product details looked up by id.
package purchases;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductDetailsLookup {
    public final Map<String, ProductDetails> b = new LinkedHashMap<>();

    public ProductDetails a(String id) {
        return b.get(id);
    }
}
