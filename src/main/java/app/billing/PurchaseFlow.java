package app.billing;

/** A purchase in progress; hears its error. */
public interface PurchaseFlow {
    void onError(PurchaseError error);
}
