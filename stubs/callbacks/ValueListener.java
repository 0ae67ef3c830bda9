// Stand-in for a library internal: told of one value.
package callbacks;

public interface ValueListener {
    void onValue(Object value);
}
