// Stand-in for a library internal: lets activity options start from a pending intent in the background.
package K;

import android.app.ActivityOptions;

public final class Y_2 {
    public static ActivityOptions g(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
