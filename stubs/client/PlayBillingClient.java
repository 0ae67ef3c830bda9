// Stand-in for a billing SDK's client (never connected here, so every query answers with its failure result).
package client;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PlayBillingClient {
    public final Handler mainHandler;
    public final ExecutorService executor;

    public PlayBillingClient(Handler mainHandler, ExecutorService executor) {
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    public Handler mainHandler() {
        return mainHandler;
    }

    public ExecutorService executor() {
        return executor;
    }

    /** SERVICE_DISCONNECTED (-1): the client has no connection to the store. */
    public billing.BillingResult failureResult() {
        return new billing.BillingResult(-1, "Billing service is disconnected");
    }

    public void logFailure(int reason, int operation, billing.BillingResult result) {
        Log.w("BillingClient", "operation " + operation + " failed (" + reason + "): " + result);
    }

    public void queryPurchasesAsync(params.QueryParams params, billing.PurchasesResponseListener listener) {
        listener.a(failureResult(), java.util.Collections.emptyList());
    }

    /** Runs the call on the executor and, when it is not done within the timeout, posts onTimeout. */
    public static Future executeAsync(Callable call, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
