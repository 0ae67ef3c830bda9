// Stand-in for a library internal (purchases SDK, Amazon): pending product-data requests by request id.
package V4;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map b = new HashMap();
}
