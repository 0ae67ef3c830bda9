// Stand-in for a library internal (RTSP): a "Range" header's start in microseconds (a).
package w0;

public final class z_2 {
    public static final z_2 c = new z_2(0L);
    public final long a;

    public z_2(long startUs) {
        this.a = startUs;
    }

    public static z_2 a(String range) throws d0.G_2 {
        try {
            String start = range.substring(range.indexOf('=') + 1, range.indexOf('-'));
            return new z_2(start.isEmpty() || start.equals("now") ? 0L : (long) (Double.parseDouble(start) * 1000000));
        } catch (RuntimeException e) {
            throw d0.G_2.b(range, e);
        }
    }
}
