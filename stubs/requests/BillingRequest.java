// Stand-in for a purchases SDK internal: a billing request that completes or reports an error once.
package requests;

import attribution.PurchaseResult;

public class BillingRequest {
    public PurchaseResult errorListener;
    public boolean completed;
    public Object result;

    public void complete() {
        completed = true;
    }

    /** Finishes the request with the store's result and the purchases found (may be null). */
    public static void finishWithResult(BillingRequest request, billing.BillingResult billingResult, Object purchases, Object extra, int mask) {
        request.result = billingResult;
        request.complete();
    }
}
