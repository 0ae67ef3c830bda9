// Stand-in for a library internal (purchases): a client whose call c() is made once.
package billing;

public abstract class BillingClient {
    public abstract void c();

    /** Whether a feature is supported, as a billing result. */
    public BillingResult d(String feature) {
        return new BillingResult(0, "");
    }
}
