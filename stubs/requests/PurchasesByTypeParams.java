// Stand-in for a purchases library internal: the parameters of a purchases query.
package requests;

public class PurchasesByTypeParams {
    public purchases.DiagnosticsTracker b;
    public String c;

    public PurchasesByTypeParams(purchases.DiagnosticsTracker diagnostics, String productType) {
        this.b = diagnostics;
        this.c = productType;
    }
}
