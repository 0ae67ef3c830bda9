// Stand-in for a library internal: a callback chosen by kind, wrapping its target.
package J0;

public class a_2 {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
