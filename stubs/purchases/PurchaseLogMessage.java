// Stand-in for a purchases library internal: builds the log line about one purchase.
package purchases;

public final class PurchaseLogMessage {
    public final purchases.LogIntent intent;
    public final Object purchase;
    public final int kind;

    public PurchaseLogMessage(purchases.LogIntent intent, Object purchase, int kind) {
        this.intent = intent;
        this.purchase = purchase;
        this.kind = kind;
    }

    public Object c() {
        return "Purchase found: " + purchase;
    }
}
