// Stand-in for a library internal (purchases SDK): the lowest level that is logged.
package purchases;

public final class LogSettings {
    public static LogLevel level = LogLevel.INFO;

    private LogSettings() {
    }
}
