// Stand-in for a media library internal: its assertions.
package preconditions;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        preconditions.Checks.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
