// Stand-in for a purchases library internal: hands a query its result.
package requests;

import java.util.List;

public final class QueryResults {
    public static void finishWithResult(PurchasesByTypeQuery request, billing.BillingResult result, List purchases, Object error, int mask) {
        request.result = result;
        request.purchases = purchases;
    }
}
