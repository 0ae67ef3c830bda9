// Stand-in for a library internal (purchases SDK): the log handler in use.
package purchases;

public final class PurchasesLog {
    public static Logger handler = new Logger();

    private PurchasesLog() {
    }

    public static void logError(app.billing.PurchaseError error) {
        handler.error(String.valueOf(error), null);
    }
}
