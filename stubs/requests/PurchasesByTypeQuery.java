// Stand-in for a purchases library internal: a purchases query and, once answered, its result.
package requests;

import java.util.List;

public class PurchasesByTypeQuery {
    public Object params;
    public billing.BillingResult result;
    public List purchases;

    public PurchasesByTypeQuery(Object params) {
        this.params = params;
    }
}
