// Stand-in for a library internal: a log message for an error code (a) from call site (b).
package A5;

public class d_2 {
    public final Object a;
    public final int b;

    public d_2(Object code, int site) {
        this.a = code;
        this.b = site;
    }

    public Object c() {
        return String.valueOf(a);
    }
}
