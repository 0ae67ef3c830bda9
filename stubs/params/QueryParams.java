// Stand-in for a billing SDK internal: the parameters of a purchases query (its product type).
package params;

public class QueryParams {
    public final String productType;

    public QueryParams(String productType) {
        this.productType = productType;
    }
}
