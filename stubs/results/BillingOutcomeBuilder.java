// Stand-in for a billing SDK internal: builds a billing result.
package results;

public class BillingOutcomeBuilder {
    public int responseCode;
    public String debugMessage = "";

    public billing.BillingResult build() {
        return new billing.BillingResult(responseCode, debugMessage);
    }
}
