// Stand-in for a library internal (media player): an analytics event built from an event time and counters.
package k0;

public class C_2 {
    public final l0.a_2 a;
    public final Object b;
    public final int c;

    public C_2(l0.a_2 eventTime, Object counters, int kind) {
        this.a = eventTime;
        this.b = counters;
        this.c = kind;
    }
}
