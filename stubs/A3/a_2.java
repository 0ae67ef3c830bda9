// Stand-in for a library internal (webview_flutter): reports a channel error.
package A3;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void B(String code, String message, String details) {
        Log.e("A3", code + ": " + message + " " + details);
    }

    /** The purchases log tag for a level: the prefix in the builder followed by the level's name. */
    public static String p(purchases.LogLevel level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
