// Stand-in for a library internal: a config holding a step (c) and its lock (b).
package t0;

public class c_2 {
    public Step c;
    public g_2 b;

    public interface Step {
        void m();
    }
}
