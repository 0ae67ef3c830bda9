// Stand-in for a purchases library internal: the parameters of a purchases query.
package requests;

public class PurchasesByTypeParams {
    public purchases.DiagnosticsTracker diagnostics;
    public String productType;

    public PurchasesByTypeParams(purchases.DiagnosticsTracker diagnostics, String productType) {
        this.diagnostics = diagnostics;
        this.productType = productType;
    }
}
