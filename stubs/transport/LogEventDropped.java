// Stand-in for a datatransport internal: a count of dropped events and the reason.
package transport;

import B2.c_2;

public final class LogEventDropped {
    public final long count;
    public final c_2 reason;

    public LogEventDropped(long count, c_2 reason) {
        this.count = count;
        this.reason = reason;
    }
}
