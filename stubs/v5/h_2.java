// Stand-in for a purchases library internal: the billing wrapper that owns the connection and its retry delay.
package v5;

public class h_2 {
    public P4.c1_2 b;
    public D3.a_2 g_3;
    public k2.a_2 l;
    public long o = 1000L;
    public boolean p;

    /** Reports a billing error. */
    public void B(P4.R0_2 error) {
        Z4.H_2.g(error);
    }

    /** Runs the work that waited for the connection. */
    public void w() {
    }

    /** Schedules a reconnect after the delay. */
    public void t(long delayMillis) {
        p = true;
    }
}
