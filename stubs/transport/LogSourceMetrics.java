// Stand-in for a datatransport internal: the drops of one log source.
package transport;

import java.util.List;

public final class LogSourceMetrics {
    public static final int c = 0;
    public final String logSource;
    public final List drops;

    public LogSourceMetrics(String logSource, List drops) {
        this.logSource = logSource;
        this.drops = drops;
    }
}
