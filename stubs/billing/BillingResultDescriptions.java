// Stand-in for a library internal (purchases): describes a billing result.
package billing;

public final class BillingResultDescriptions {
    private BillingResultDescriptions() {
    }

    public static String toHumanReadableDescription(billing.BillingResult result) {
        return "DebugMessage: " + result.c + ". ErrorCode: " + result.a + ".";
    }
}
