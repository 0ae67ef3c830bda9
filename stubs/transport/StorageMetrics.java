// Stand-in for a datatransport internal: storage used and its maximum, in bytes.
package transport;

public final class StorageMetrics {
    public final long used;
    public final long max;

    public StorageMetrics(long used, long max) {
        this.used = used;
        this.max = max;
    }
}
