// Stand-in for a datatransport internal: the metrics summary.
package transport;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSources;
    public final GlobalMetrics global;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSources, GlobalMetrics global, String appNamespace) {
        this.window = window;
        this.logSources = logSources;
        this.global = global;
        this.appNamespace = appNamespace;
    }
}
