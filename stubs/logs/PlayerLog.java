// Stand-in for a media player internal: its logger.
package logs;

import android.util.Log;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
