// Stand-in for a datatransport internal: a time window (start, end in milliseconds).
package transport;

public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
