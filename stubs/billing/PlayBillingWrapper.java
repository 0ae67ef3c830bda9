// Stand-in for a purchases library internal: the billing wrapper that owns the connection and its retry delay.
package billing;

public class PlayBillingWrapper {
    public billing.PendingConnection b;
    public purchases.DiagnosticsTracker g_3;
    public billing.BillingClient billingClient;
    public long o = 1000L;
    public boolean p;

    /** Reports a billing error. */
    public void B(purchases.PurchasesError error) {
        Z4.H_2.g(error);
    }

    /** Runs the work that waited for the connection. */
    public void w() {
    }

    /** Schedules a reconnect after the delay. */
    public void t(long delayMillis) {
        p = true;
    }
}
