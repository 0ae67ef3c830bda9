// Stand-in for a library internal: lets activity options start from a pending intent in the background.
package intent;

import android.app.ActivityOptions;

public final class BackgroundStartOptions {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
