// Stand-in for a library internal: a named attribute key (b.a).
package analytics;

public final class BrandAttributeKey {
    public static final BrandAttributeKey INSTANCE = new BrandAttributeKey("brand");
    public final String a;

    private BrandAttributeKey(String key) {
        this.a = key;
    }
}
