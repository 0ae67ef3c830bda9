// Stand-in for a purchases library internal: builds the log line about a billing result.
package P4;

public final class f1_2 {
    public final purchases.LogIntent intent;
    public final Object billingResult;
    public final int kind;

    public f1_2(purchases.LogIntent intent, Object billingResult, int kind) {
        this.intent = intent;
        this.billingResult = billingResult;
        this.kind = kind;
    }

    public Object c() {
        return "Purchases query already answered: " + billingResult;
    }
}
