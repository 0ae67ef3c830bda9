// Stand-in for a library internal (media player): the player with its listeners (n), analytics
// collector (t), current format (T) and last value (h0).
package k0;

public class B_2 {
    public d0.e0_2 h0;
    public d0.C_2 S;
    public Listeners n;
    public d0.o_2 T;
    public l0.d_2 t;
    public Object H;
    public Object timeline;

    /** The current timeline. */
    public Object s() {
        return timeline;
    }

    public abstract static class Listeners {
        public abstract void e(int eventFlag, Object event);
    }
}
