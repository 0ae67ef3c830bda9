package app.billing;

import purchases.LogIntent;

/** Builds, when invoked, the log line for an error: the intent's tags, then the error. */
public final class PurchaseValue {
    public final LogIntent intent;
    public final PurchaseError error;
    public final int kind;

    public PurchaseValue(LogIntent intent, PurchaseError error, int kind) {
        this.intent = intent;
        this.error = error;
        this.kind = kind;
    }

    public Object invoke() {
        return String.join("", intent.tags()) + " " + error;
    }
}
