// Stand-in for a datatransport internal: the global metrics (storage).
package B2;

public final class b_2 {
    public final f_2 storage;

    public b_2(f_2 storage) {
        this.storage = storage;
    }
}
