// Stand-in for a library internal: a callback that receives one result.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
