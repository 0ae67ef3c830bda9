// Stand-in for a library internal (RTSP): a sent request, its method (b) and headers (c).
package w0;

public class y_2 {
    public int b;
    public n_2 c;
}
