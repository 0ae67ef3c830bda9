// Stand-in for a library internal: a named attribute key (b.a).
package l5;

public final class t {
    public static final t b = new t("brand");
    public final String a;

    private t(String key) {
        this.a = key;
    }
}
