// Stand-in for a library internal (RTSP): message headers (a) read by name.
package w0;

import java.util.List;

public final class n_2 {
    public final q3.J_2 a;

    public n_2(q0.l_2 builder) {
        this.a = new q3.J_2(builder.a);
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
