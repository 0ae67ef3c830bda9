// Stand-in for a media player internal: session-id helpers.
package analytics;

import android.media.metrics.LogSessionId;

public final class SessionIds {
    private SessionIds() {
    }

    public static boolean isNone(LogSessionId id) {
        return id == null || LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
