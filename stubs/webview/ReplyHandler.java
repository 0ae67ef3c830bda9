// Stand-in for a library internal (webview_flutter): a handler chosen by kind, wrapping its target.
package webview;

public class ReplyHandler {
    public final int a;
    public final Object b;

    public ReplyHandler(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
