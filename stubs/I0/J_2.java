// Stand-in for a library internal: a session header's id (c) and timeout in ms (b).
package I0;

public final class J_2 {
    public final Object c;
    public final long b;

    public J_2(Object id, long timeoutMs) {
        this.c = id;
        this.b = timeoutMs;
    }
}
