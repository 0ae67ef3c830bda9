// Stand-in for a purchases library internal: the configured log level.
package Z4;

public final class n_2 {
    public static P4.a0_2 a = P4.a0_2.INFO;
}
