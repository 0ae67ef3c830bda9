// Stand-in for a billing SDK internal: the log message for a store response.
package purchases;

import billing.ErrorCode;

import client.ResponseInfo;

public final class BillingResultMessage {
    public final ErrorCode errorCode;
    public final ResponseInfo responseInfo;
    public final int kind;

    public BillingResultMessage(ErrorCode errorCode, ResponseInfo responseInfo, int kind) {
        this.errorCode = errorCode;
        this.responseInfo = responseInfo;
        this.kind = kind;
    }

    public Object message() {
        return "Billing service response after the task was handled: response code " + responseInfo.responseCode;
    }
}
