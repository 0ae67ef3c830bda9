// Stand-in for a library internal (webview_flutter): a WebViewClient proxy holding its pigeon API (a).
package webview;

public class WebViewClientProxy {
    public PigeonProxyApi a;
}
