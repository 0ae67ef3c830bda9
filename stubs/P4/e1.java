// Stand-in for a library internal (purchases): an error with its code (a) and cause (b).
package P4;

public class e1 {
    public final Z4.E_2 a;
    public final Throwable b;

    public e1(Z4.E_2 code, Throwable cause, int defaults) {
        this.a = code;
        this.b = cause;
    }

    /** The log message: the code and the cause's message. */
    public Object c() {
        return a + ": " + (b == null ? "" : b.getMessage());
    }
}
