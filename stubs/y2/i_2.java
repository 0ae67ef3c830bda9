// Stand-in for a datatransport internal: where events go (backend name, extras, priority).
package y2;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final v2.d_2 c;

    public i_2(String backendName, byte[] extras, v2.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
