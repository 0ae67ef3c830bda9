// Stand-in for a datatransport internal: the event store's limits (maximum bytes, maximum inline payload).
package F2;

public final class a_2 {
    public static final a_2 f = new a_2(10L * 1024 * 1024, 80 * 1024);
    public final long a;
    public final int e;

    public a_2(long maxStorageBytes, int maxBlobBytes) {
        this.a = maxStorageBytes;
        this.e = maxBlobBytes;
    }
}
