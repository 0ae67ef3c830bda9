// Stand-in for a library internal (androidx.lifecycle): the process lifecycle owner's counters of
// resumed (b) and started (a) activities, the pause/stop marks (c, d) and its registry (f).
package androidx.lifecycle;

public class J_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public v_2 f;
}
