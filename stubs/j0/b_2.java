// Stand-in for a library internal (media player): reports counters to a listener.
package j0;

public final class b_2 {
    private b_2() {
    }

    public static void D(Object listener, k0.c_2 counters) {
    }
}
