// Stand-in for a library internal (webview_flutter): a handler chosen by kind, wrapping its target.
package K6;

public class I_2 {
    public final int a;
    public final Object b;

    public I_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
