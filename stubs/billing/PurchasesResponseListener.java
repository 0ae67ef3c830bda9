// Stand-in for a billing library internal: receives the result of a purchases query.
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    void a(BillingResult billingResult, List purchases);
}
