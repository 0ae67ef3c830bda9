// Stand-in for a library internal: told of an error code.
package callbacks;

public interface ErrorCodeCallback {
    void onError(int code);
}
