// Stand-in for a purchases SDK internal: receives a call's error, whether it should be retried, and its items.
package attribution;

public interface ErrorResultListener {
    void onResult(app.billing.PurchaseError error, Boolean shouldRetry, Iterable items);
}
