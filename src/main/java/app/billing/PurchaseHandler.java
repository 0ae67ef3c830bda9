package app.billing;

/** Hears a purchase's error. */
public interface PurchaseHandler {
    void onError(PurchaseError error);
}
