// Stand-in for a library internal: a named attribute key (b.a).
package analytics;

public final class ScreenWakeAttributeKey {
    public static final ScreenWakeAttributeKey INSTANCE = new ScreenWakeAttributeKey("screen_wake");
    public final String a;

    private ScreenWakeAttributeKey(String key) {
        this.a = key;
    }
}
