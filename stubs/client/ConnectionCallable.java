// Stand-in for a billing SDK internal: asks the client for its connection state and tells the listener.
package client;

import java.util.concurrent.Callable;

public class ConnectionCallable implements Callable<Object> {
    public final PlayBillingClient client;
    public final app.billing.PurchaseEventHandler listener;

    public ConnectionCallable(PlayBillingClient client, app.billing.PurchaseEventHandler listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(client.failureResult(), null);
        return null;
    }
}
