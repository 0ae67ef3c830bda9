// Stand-in for a purchases library internal: builds the log line about one purchase.
package v5;

public final class f_2 {
    public final Z4.E_2 intent;
    public final Object purchase;
    public final int kind;

    public f_2(Z4.E_2 intent, Object purchase, int kind) {
        this.intent = intent;
        this.purchase = purchase;
        this.kind = kind;
    }

    public Object c() {
        return "Purchase found: " + purchase;
    }
}
