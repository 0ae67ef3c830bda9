// Stand-in for a purchases library internal: a product type known by its store name.
package preconditions;

public final class Assertions {
    public final String name;

    public Assertions(String name) {
        this.name = name;
    }

    public static Assertions W(String name) {
        return new Assertions(name);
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
