// Stand-in for a billing SDK internal: the lowest log level that is written.
package billing;

import P4.a0_2;

public final class LogSettings {
    private LogSettings() {
    }

    public static a0_2 level = a0_2.INFO;
}
