// Stand-in for a datatransport internal: the event store's limits (maximum bytes, maximum inline payload).
package transport;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024, 80 * 1024);
    public final long a;
    public final int e;

    public EventStoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.a = maxStorageBytes;
        this.e = maxBlobBytes;
    }
}
