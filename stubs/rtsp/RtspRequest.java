// Stand-in for a library internal (RTSP): a sent request, its method (b) and headers (c).
package rtsp;

public class RtspRequest {
    public int b;
    public RtspHeaders c;
}
