// Stand-in for a purchases library internal: the configured log level.
package Z4;

public final class n_2 {
    public static purchases.LogLevel a = purchases.LogLevel.INFO;
}
