// Stand-in for a purchases SDK internal: receives a failed attribution call's error.
package attribution;

public interface PurchaseResult {
    void onError(app.billing.PurchaseError error);
}
