// Stand-in for a purchases SDK internal: query parameters for a product type ("inapp" or "subs"); null for any other.
package params;

public final class QueryParamsFactory {
    private QueryParamsFactory() {
    }

    public static QueryParams forProductType(String productType) {
        if ("inapp".equals(productType) || "subs".equals(productType)) {
            return new QueryParams(productType);
        }
        return null;
    }
}
