// Stand-in for a library internal (webview_flutter): the API registrar with its messenger (b), instance
// manager (c) and message codec (o()).
package bridge;

public abstract class PigeonProxyApiRegistrar {
    public Object b;
    public Object c;

    public abstract messaging.Codec o();
}
