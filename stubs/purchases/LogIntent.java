// Stand-in for a purchases library internal: what a log line is about (decides its level).
package purchases;

public enum LogIntent {
    DEBUG, GOOGLE_ERROR, GOOGLE_WARNING, INFO, PURCHASE, RC_ERROR, RC_PURCHASE_SUCCESS, RC_SUCCESS, USER, WARNING, AMAZON_WARNING, AMAZON_ERROR;

    /** The tags a log line about this intent starts with. */
    public java.util.List<String> tags() {
        return java.util.Collections.singletonList("[" + name() + "]");
    }
}
