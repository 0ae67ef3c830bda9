// Stand-in for a purchases library internal: builds the log line about a billing connection step.
package v5;

public final class g_2 {
    public final Z4.E_2 intent;
    public final Object wrapper;
    public final int kind;

    public g_2(Z4.E_2 intent, Object wrapper, int kind) {
        this.intent = intent;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public Object c() {
        return "Billing connection (" + kind + "): " + wrapper;
    }
}
