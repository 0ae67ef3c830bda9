// Stand-in for a datatransport internal: a time window (start, end in milliseconds).
package B2;

public final class g_2 {
    public final long start;
    public final long end;

    public g_2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
