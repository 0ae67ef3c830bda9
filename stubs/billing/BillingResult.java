// Stand-in for a billing library internal: a billing result (response code, debug message).
package billing;

public final class BillingResult {
    public final int a;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }

    public static results.BillingOutcomeBuilder newBuilder() {
        return new results.BillingOutcomeBuilder();
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + a + ", debugMessage=" + c + ")";
    }
}
