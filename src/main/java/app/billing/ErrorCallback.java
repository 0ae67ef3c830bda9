package app.billing;

/** Hears a purchases call's error. */
public interface ErrorCallback {
    void onError(PurchaseError error);
}
