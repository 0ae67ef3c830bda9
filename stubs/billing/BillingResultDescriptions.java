// Stand-in for a library internal (purchases): describes a billing result.
package billing;

public final class BillingResultDescriptions {
    private BillingResultDescriptions() {
    }

    public static String G(billing.BillingResult result) {
        return "DebugMessage: " + result.c + ". ErrorCode: " + result.a + ".";
    }
}
