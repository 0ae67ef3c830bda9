// Stand-in for a datatransport internal: a count of dropped events and the reason.
package B2;

public final class d_2 {
    public final long count;
    public final c_2 reason;

    public d_2(long count, c_2 reason) {
        this.count = count;
        this.reason = reason;
    }
}
