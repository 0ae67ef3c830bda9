// Stand-in for a purchases library internal: diagnostics event names.
package purchases;

public enum DiagnosticsEventName {
    GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST,
    PRODUCT_DETAILS_NOT_SUPPORTED
}
