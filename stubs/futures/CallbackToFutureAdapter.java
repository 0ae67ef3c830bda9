// Stand-in for a library internal (futures): makes a future and hands its completer to the resolver.
package futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static purchases.PurchasesError billingResponseToPurchasesError(int responseCode, String message) {
        return new purchases.PurchasesError(purchases.PurchasesErrorCode.UnknownError, message + " (" + responseCode + ")");
    }

    public static futures.SafeFuture getFuture(futures.Resolver resolver) {
        futures.SafeFuture future = new futures.SafeFuture();
        resolver.i(new futures.Completer(future.b));
        return future;
    }
}
