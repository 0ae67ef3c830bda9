// Stand-in for a billing SDK internal: receives products grouped by id.
package purchases;

import java.util.Map;

public interface ProductsCallback {
    void onReceived(Map products);
}
