// Stand-in for a library internal (RTSP): a DESCRIBE response (headers, session description, status, flag).
package rtsp;

public final class RtspDescribeResponse {
    public final RtspHeaders a;
    public final Object b;
    public final int c;
    public final boolean d;

    public RtspDescribeResponse(RtspHeaders headers, Object description, int status, boolean flag) {
        this.a = headers;
        this.b = description;
        this.c = status;
        this.d = flag;
    }
}
