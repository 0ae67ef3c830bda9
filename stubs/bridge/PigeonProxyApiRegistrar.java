// Stand-in for a library internal (webview_flutter): the API registrar with its messenger (binaryMessenger), instance
// manager (instanceManager) and message codec (getCodec()).
package bridge;

public abstract class PigeonProxyApiRegistrar {
    public Object binaryMessenger;
    public Object instanceManager;

    public abstract messaging.Codec getCodec();
}
