// Stand-in for a purchases SDK internal: finishes a purchase history query with the store's answer.
package handlers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import requests.BillingRequest;
import requests.PurchaseQuery;

public class HistoryResponseHandler implements billing.PurchasesResponseListener {
    public final AtomicBoolean answered;
    public final PurchaseQuery query;
    public final Date start;
    public final int kind;

    public HistoryResponseHandler(AtomicBoolean answered, PurchaseQuery query, Date start, int kind) {
        this.answered = answered;
        this.query = query;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public void a(billing.BillingResult billingResult, List purchases) {
        if (answered.compareAndSet(false, true)) {
            BillingRequest.finishWithResult(query, billingResult, purchases, null, 12);
        }
    }
}
