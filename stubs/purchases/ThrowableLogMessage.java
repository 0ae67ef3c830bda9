// Stand-in for a library internal (purchases): an error with its code (a) and cause (b).
package purchases;

public class ThrowableLogMessage {
    public final purchases.LogIntent a;
    public final Throwable b;

    public ThrowableLogMessage(purchases.LogIntent code, Throwable cause, int defaults) {
        this.a = code;
        this.b = cause;
    }

    /** The log message: the code and the cause's message. */
    public Object c() {
        return a + ": " + (b == null ? "" : b.getMessage());
    }
}
