// Stand-in for a library internal (RTSP): a DESCRIBE response (headers, session description, status, flag).
package w0;

public final class u_2 {
    public final n_2 a;
    public final Object b;
    public final int c;
    public final boolean d;

    public u_2(n_2 headers, Object description, int status, boolean flag) {
        this.a = headers;
        this.b = description;
        this.c = status;
        this.d = flag;
    }
}
