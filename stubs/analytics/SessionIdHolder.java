// Stand-in for a media player internal: holds a player's session-id state.
package analytics;

import session.SessionIdState;

public class SessionIdHolder {
    public SessionIdState state = new SessionIdState();
}
