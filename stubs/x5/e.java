// Stand-in for a purchases library internal: hands a query its result.
package x5;

import java.util.List;

public final class e {
    public static void e(n_2 request, k2.f_2 result, List purchases, Object error, int mask) {
        request.result = result;
        request.purchases = purchases;
    }
}
