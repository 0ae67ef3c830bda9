// Stand-in for a library internal (webview_flutter): a proxy API holding its registrar.
package webview;

public class PigeonProxyApi {
    public bridge.PigeonProxyApiRegistrar registrar;
}
