// Stand-in for a library internal: a named attribute key (b.a).
package analytics;

public final class SystemAlarmAttributeKey {
    public static final SystemAlarmAttributeKey INSTANCE = new SystemAlarmAttributeKey("system_alarm");
    public final String a;

    private SystemAlarmAttributeKey(String key) {
        this.a = key;
    }
}
