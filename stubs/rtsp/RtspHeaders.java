// Stand-in for a library internal (RTSP): message headers (a) read by name.
package rtsp;

import java.util.List;

public final class RtspHeaders {
    public final collections.ListMultimap a;

    public RtspHeaders(q0.l_2 builder) {
        this.a = new collections.ListMultimap(builder.a);
    }

    /** The header name in the case the headers are stored under. */
    public static String a(String name) {
        return name.toLowerCase(java.util.Locale.US);
    }

    /** The last value of the header, or null. */
    public String b(String name) {
        List values = a.g(a(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }
}
