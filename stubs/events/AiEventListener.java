// Stand-in for an ads SDK internal: hears an ad's failures.
package events;

public interface AiEventListener {
    void onError(app.billing.PurchaseError error);
}
