// Stand-in for a library internal: a log message for an error code (a) from call site (b).
package purchases;

public class ErrorCodeLogMessage {
    public final Object a;
    public final int b;

    public ErrorCodeLogMessage(Object code, int site) {
        this.a = code;
        this.b = site;
    }

    public Object c() {
        return String.valueOf(a);
    }
}
