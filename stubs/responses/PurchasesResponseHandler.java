// Stand-in for a purchases SDK internal: finishes a purchases-by-type query with the store's answer.
package responses;

import actions.Action;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import requests.BillingRequest;
import requests.PurchaseQuery;

/**
 * Only the first answer finishes the query, through the compare-and-set on answered; onDone,
 * productType and start are never used in this stub.
 */
public class PurchasesResponseHandler implements billing.PurchasesResponseListener {
    public final AtomicBoolean answered;
    public final PurchaseQuery query;
    public final String productType;
    public final Date start;
    public final Action onDone;

    public PurchasesResponseHandler(AtomicBoolean answered, PurchaseQuery query, String productType, Date start, Action onDone) {
        this.answered = answered;
        this.query = query;
        this.productType = productType;
        this.start = start;
        this.onDone = onDone;
    }

    @Override
    public void a(billing.BillingResult billingResult, List purchases) {
        if (answered.compareAndSet(false, true)) {
            BillingRequest.finishWithResult(query, billingResult, purchases, null, 12);
        }
    }
}
