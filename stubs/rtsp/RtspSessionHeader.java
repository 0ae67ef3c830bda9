// Stand-in for a library internal: a session header's id (c) and timeout in ms (b).
package rtsp;

public final class RtspSessionHeader {
    public final Object c;
    public final long b;

    public RtspSessionHeader(Object id, long timeoutMs) {
        this.c = id;
        this.b = timeoutMs;
    }
}
