// Stand-in for a library internal (webview_flutter): the instance manager; d() tells whether an
// instance is registered.
package webview;

public abstract class InstanceManager {
    public abstract boolean d(Object instance);
}
