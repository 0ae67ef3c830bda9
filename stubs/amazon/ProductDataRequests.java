// Stand-in for a library internal (purchases SDK, Amazon): pending product-data requests by request id.
package amazon;

import java.util.HashMap;
import java.util.Map;

public class ProductDataRequests {
    public final Map pendingRequests = new HashMap();
}
