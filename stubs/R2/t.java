// Stand-in for a library internal: requires a non-null value.
package R2;

public final class t {
    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
