// Stand-in for a billing SDK internal: the kind of a logged billing message.
package billing;

public enum ErrorCode {
    GOOGLE_ERROR
}
