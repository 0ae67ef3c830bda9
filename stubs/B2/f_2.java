// Stand-in for a datatransport internal: storage used and its maximum, in bytes.
package B2;

public final class f_2 {
    public final long used;
    public final long max;

    public f_2(long used, long max) {
        this.used = used;
        this.max = max;
    }
}
