// Stand-in for a library internal: list factory.
package q3;

public final class I_2 {
    public static final G_2 b = null;

    public static F_2 k() {
        return new F_2();
    }

    /** An unmodifiable copy of the list. */
    public static a0_2 l(java.util.List items) {
        return new a0_2(new java.util.ArrayList(items));
    }
}
