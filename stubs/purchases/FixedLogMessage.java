// Stand-in for a purchases library internal: builds a fixed log line chosen by its kind.
package purchases;

public final class FixedLogMessage {
    public final purchases.LogIntent intent;
    public final int kind;

    public FixedLogMessage(purchases.LogIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    public Object c() {
        return "Billing service connection retry already scheduled (" + kind + ")";
    }
}
