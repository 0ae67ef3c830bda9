// Stand-in for a library internal: a continuation resumed with one value.
package callbacks;

public interface ValueCallback {
    void b(Object value);
}
