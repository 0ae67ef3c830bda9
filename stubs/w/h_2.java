// Stand-in for a library internal (futures): completes its future with a value or an error.
package w;

public final class h_2 {
    public g_2 c;

    public h_2(g_2 future) {
        this.c = future;
    }

    public boolean a(Object value) {
        return c != null && c.k(value);
    }

    public boolean b(Throwable error) {
        return c != null && c.l(error);
    }
}
