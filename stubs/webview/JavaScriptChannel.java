// Stand-in for a library internal (webview_flutter): a JavaScript channel bound to its registrar (api).
package webview;

public class JavaScriptChannel {
    public PigeonProxyApi api;
}
