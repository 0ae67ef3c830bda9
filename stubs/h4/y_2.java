// Stand-in for a library internal: a runnable tagged with a kind and its target.
package h4;

public class y_2 implements Runnable {
    public final int a;
    public final Object b;
    public d_2 h;

    public y_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
