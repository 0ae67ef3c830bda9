// Stand-in for a library internal (webview_flutter): the instance manager; d() tells whether an
// instance is registered.
package K6;

public abstract class c_2 {
    public abstract boolean d(Object instance);
}
