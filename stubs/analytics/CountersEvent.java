// Stand-in for a library internal (media player): an analytics event built from an event time and counters.
package analytics;

public class CountersEvent {
    public final analytics.EventTime eventTime;
    public final Object counters;
    public final int kind;

    public CountersEvent(analytics.EventTime eventTime, Object counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
