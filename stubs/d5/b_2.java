// Stand-in for a purchases library internal: diagnostics event names.
package d5;

public enum b_2 {
    GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST,
    PRODUCT_DETAILS_NOT_SUPPORTED
}
