// Stand-in for a billing SDK internal: builds a billing result.
package results;

public class BillingOutcomeBuilder {
    public int responseCode;
    public String debugMessage = "";

    public k2.f_2 build() {
        return new k2.f_2(responseCode, debugMessage);
    }
}
