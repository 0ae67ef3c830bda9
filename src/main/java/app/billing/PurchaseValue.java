package app.billing;

import Z4.E_2;

/** Builds, when invoked, the log line for an error: the intent's tags, then the error. */
public final class PurchaseValue {
    public final E_2 intent;
    public final PurchaseError error;
    public final int kind;

    public PurchaseValue(E_2 intent, PurchaseError error, int kind) {
        this.intent = intent;
        this.error = error;
        this.kind = kind;
    }

    public Object invoke() {
        return String.join("", intent.tags()) + " " + error;
    }
}
