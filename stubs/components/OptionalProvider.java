// Stand-in for a library internal (Firebase components): a provider set once; b holds the marker d
// until then, a the handler waiting for it.
package components;

public class OptionalProvider {
    public static final inject.Value EMPTY_PROVIDER = () -> null;

    public webview.ReplyHandler a;
    public volatile inject.Value b = EMPTY_PROVIDER;
}
