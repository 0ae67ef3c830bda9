// Stand-in for a purchases SDK internal: a pending purchases query with its parameters.
package requests;

public class PurchaseQuery extends BillingRequest {
    public Object params;
}
