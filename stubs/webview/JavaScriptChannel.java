// Stand-in for a library internal (webview_flutter): a JavaScript channel bound to its registrar (b).
package webview;

public class JavaScriptChannel {
    public PigeonProxyApi b;
}
