package app.billing;

/** Why a purchases call failed. */
public enum ErrorCode {
    UnknownError,
    InvalidReceiptError
}
