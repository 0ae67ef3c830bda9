// Stand-in for a billing library internal: a billing result (response code, debug message).
package k2;

public final class f_2 {
    public final int a;
    public final String c;

    public f_2(int responseCode, String debugMessage) {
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
