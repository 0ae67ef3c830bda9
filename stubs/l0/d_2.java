// Stand-in for a library internal (media player): the analytics collector.
package l0;

public abstract class d_2 {
    public PeriodQueue d;

    public abstract a_2 M();

    public abstract a_2 J(A0.N_2 periodId);

    public abstract void N(a_2 eventTime, int eventFlag, Object event);

    public static class PeriodQueue {
        public Object e_3;
    }
}
