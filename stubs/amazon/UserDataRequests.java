// Stand-in for a library internal (purchases SDK, Amazon): pending user-data requests by request id.
package amazon;

import java.util.HashMap;
import java.util.Map;

public class UserDataRequests {
    public final Map pendingRequests = new HashMap();
}
