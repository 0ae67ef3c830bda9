// Stand-in for a library internal: whether the app runs in the foreground.
package messaging;

import android.app.ActivityManager;
import android.content.Context;
import java.util.List;

/**
 * Gives true only when a process named after the package runs with foreground importance.
 */
public class ForegroundCheck {
    public static boolean isApplicationForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getPackageName())) return true;
        }
        return false;
    }
}
