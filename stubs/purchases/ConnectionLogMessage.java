// Stand-in for a purchases library internal: builds the log line about a billing connection step.
package purchases;

public final class ConnectionLogMessage {
    public final purchases.LogIntent intent;
    public final Object wrapper;
    public final int kind;

    public ConnectionLogMessage(purchases.LogIntent intent, Object wrapper, int kind) {
        this.intent = intent;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public Object c() {
        return "Billing connection (" + kind + "): " + wrapper;
    }
}
