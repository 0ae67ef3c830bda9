// Stand-in for a library internal: a callback run with no value.
package callbacks;

public interface CompletionCallback {
    void onComplete();
}
