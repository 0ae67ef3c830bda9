// Stand-in for a library internal: list factory.
package q3;

public final class I_2 {
    public static F_2 k() {
        return new F_2();
    }
}
