// Stand-in for a library internal (RTSP): a "Range" header's start in microseconds (a).
package rtsp;

import w0.e;

public final class RtspSessionTiming {
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming(0L);
    public final long a;

    public RtspSessionTiming(long startUs) {
        this.a = startUs;
    }

    /**
     * Reads the text between '=' and '-' as seconds, so "npt=1.5-" gives 1500000 µs, and "now" or
     * nothing gives 0.
     */
    public static RtspSessionTiming a(String range) throws d0.G_2 {
        try {
            String start = range.substring(range.indexOf('=') + 1, range.indexOf('-'));
            return new RtspSessionTiming(start.isEmpty() || start.equals("now") ? 0L : (long) (Double.parseDouble(start) * 1000000));
        } catch (RuntimeException e) {
            throw d0.G_2.b(range, e);
        }
    }
}
