// Stand-in for a billing SDK internal: forwards an error to an ErrorCallback.
package errors;

import callbacks.ErrorCallback;

public final class ErrorForwarder implements ErrorCallback {
    public final ErrorCallback callback;
    public final int kind;

    public ErrorForwarder(ErrorCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onError(Object error) {
        callback.onError(error);
    }
}
