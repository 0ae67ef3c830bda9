// Stand-in for a purchases library internal: builds a fixed log line chosen by kind.
package purchases;

public final class PurchasesLogMessage {
    public final purchases.LogIntent intent;
    public final int kind;

    public PurchasesLogMessage(purchases.LogIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    public Object c() {
        return "No purchases found";
    }
}
