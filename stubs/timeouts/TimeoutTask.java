// Stand-in for a billing SDK internal: run when an async call times out; tells the listener of the client's failure.
package timeouts;

public class TimeoutTask implements Runnable {
    public final int kind;
    public final client.PlayBillingClient client;
    public final app.billing.PurchaseEventHandler listener;

    public TimeoutTask(int kind, client.PlayBillingClient client, app.billing.PurchaseEventHandler listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(client.failureResult(), null);
    }
}
