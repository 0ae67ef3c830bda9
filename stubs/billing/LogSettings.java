// Stand-in for a billing SDK internal: the lowest log level that is written.
package billing;

import purchases.LogLevel;

public final class LogSettings {
    private LogSettings() {
    }

    public static LogLevel level = LogLevel.INFO;
}
