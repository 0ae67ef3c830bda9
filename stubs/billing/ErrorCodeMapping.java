// Stand-in for a billing SDK internal: maps an ErrorCode's ordinal to its logging case (2: error).
package billing;

public final class ErrorCodeMapping {
    private ErrorCodeMapping() {
    }

    public static final int[] errorCodeOrdinals = new int[ErrorCode.values().length];

    static {
        errorCodeOrdinals[ErrorCode.GOOGLE_ERROR.ordinal()] = 2;
    }
}
