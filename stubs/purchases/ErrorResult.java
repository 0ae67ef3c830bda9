// Stand-in for a billing SDK internal: the log message for an exception.
package purchases;

import billing.ErrorCode;

public final class ErrorResult {
    public final ErrorCode errorCode;
    public final Throwable error;
    public final int kind;

    public ErrorResult(ErrorCode errorCode, Throwable error, int kind) {
        this.errorCode = errorCode;
        this.error = error;
        this.kind = kind;
    }

    public Object message() {
        return "Billing error: " + error.getMessage();
    }
}
