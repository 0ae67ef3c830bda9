// Stand-in for a billing SDK internal: writes the SDK's messages to the Android log.
package purchases;

import android.util.Log;

public class Logger {
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e("[Purchases] - ERROR", message, error);
    }
}
