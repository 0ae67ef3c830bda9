// Stand-in for a purchases SDK internal: a purchase history query's product type.
package requests;

public class HistoryQueryParams {
    public String productType;
}
