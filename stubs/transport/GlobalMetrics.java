// Stand-in for a datatransport internal: the global metrics (storage).
package transport;

public final class GlobalMetrics {
    public final StorageMetrics storage;

    public GlobalMetrics(StorageMetrics storage) {
        this.storage = storage;
    }
}
