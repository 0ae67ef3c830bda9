// Stand-in for a library internal (media player): an analytics event built from an event time and counters.
package analytics;

public class CountersEvent {
    public final analytics.EventTime a;
    public final Object b;
    public final int c;

    public CountersEvent(analytics.EventTime eventTime, Object counters, int kind) {
        this.a = eventTime;
        this.b = counters;
        this.c = kind;
    }
}
