// Stand-in for a library internal: requires a non-null value.
package preconditions;

public final class NullCheck {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
