// Stand-in for a library internal: a named attribute key (b.a).
package l5;

public final class s_2 {
    public static final s_2 b = new s_2("system_alarm");
    public final String a;

    private s_2(String key) {
        this.a = key;
    }
}
