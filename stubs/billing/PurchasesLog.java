// Stand-in for a billing SDK internal: the SDK's logger.
package billing;

import purchases.Logger;

public final class PurchasesLog {
    private PurchasesLog() {
    }

    public static Logger logger = new Logger();
}
