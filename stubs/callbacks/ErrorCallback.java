// Stand-in for a billing SDK internal: receives an error.
package callbacks;

public interface ErrorCallback {
    void onError(Object error);
}
