// Stand-in for a library internal (webview_flutter): a WebViewClient proxy holding its pigeon API (api).
package webview;

public class WebViewClientProxy {
    public PigeonProxyApi api;
}
