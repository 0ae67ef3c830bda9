// Stand-in for a library internal: a named attribute key (b.a).
package l5;

public final class u_2 {
    public static final u_2 b = new u_2("screen_wake");
    public final String a;

    private u_2(String key) {
        this.a = key;
    }
}
