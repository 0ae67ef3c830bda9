// Stand-in for a library's disposable subscription.
package handlers;

public interface Disposable {
    void dispose();
}
