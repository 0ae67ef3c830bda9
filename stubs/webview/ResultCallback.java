// Stand-in for a library internal (webview_flutter): a reply callback chosen by kind.
package webview;

public class ResultCallback {
    public final int a;

    public ResultCallback(int kind) {
        this.a = kind;
    }
}
