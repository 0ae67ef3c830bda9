// Stand-in for a billing SDK's store response: its response code (0 is OK).
package client;

public final class ResponseInfo {
    public final int responseCode;

    public ResponseInfo(int responseCode) {
        this.responseCode = responseCode;
    }
}
