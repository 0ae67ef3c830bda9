// Stand-in for a library internal: a lock (a) and the step b() run while it is held.
package t0;

public class g_2 {
    public final Object a = new Object();

    public void b() {
    }
}
