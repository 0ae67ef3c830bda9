// Stand-in for a library internal (media player): the analytics collector.
package l0;

public abstract class d_2 {
    public PeriodQueue d;
    public d0.M_2 g;

    public abstract a_2 M();

    public abstract a_2 J(A0.N_2 periodId);

    public abstract void N(a_2 eventTime, int eventFlag, Object event);

    public static class PeriodQueue {
        public Object e_3;
        public Object a;
        public Object b;
        public Object d;
        public Object f;
        public Object timeline;

        /** The period to report as current: the playing one, else the first queued. */
        public static Object n(d0.M_2 player, java.util.List queue, Object playing, d0.P_2 period) {
            return playing != null ? playing : (queue == null || queue.isEmpty() ? null : queue.get(0));
        }

        public void y(Object timeline) {
            this.timeline = timeline;
        }
    }
}
