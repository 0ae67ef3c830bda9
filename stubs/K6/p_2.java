// Stand-in for a library internal (webview_flutter): a reply callback chosen by kind.
package K6;

public class p_2 {
    public final int a;

    public p_2(int kind) {
        this.a = kind;
    }
}
