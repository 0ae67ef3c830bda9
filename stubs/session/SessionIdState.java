// Stand-in for a media player internal: the log session id in use.
package session;

import android.media.metrics.LogSessionId;

public class SessionIdState {
    public Object logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
}
