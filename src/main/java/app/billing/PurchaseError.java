package app.billing;

/** A failed purchases call: its code and a message for the log. */
public final class PurchaseError {
    public final ErrorCode code;
    public final String message;

    public PurchaseError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PurchaseError(code=" + code + ", message=" + message + ")";
    }
}
