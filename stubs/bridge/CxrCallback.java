// Stand-in for a library internal (webview_flutter): the instance manager's listener, bound to the
// instance manager API (api).
package bridge;

public class CxrCallback {
    public Object api;
}
