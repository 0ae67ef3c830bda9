// Stand-in for a purchases library internal: a product type known by its store name.
package f0;

public final class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    public static g_2 W(String name) {
        return new g_2(name);
    }

    /** Media library assertion: the state check. */
    public static void w(boolean expression) {
        preconditions.Checks.checkState(expression);
    }

    /** Media library assertion: the argument check. */
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
