// Stand-in for a library internal: a callback chosen by kind, wrapping its target.
package callbacks;

public class ReplyCallback {
    public final int a;
    public final Object b;

    public ReplyCallback(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
