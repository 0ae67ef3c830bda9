// Stand-in for a library internal (messaging service): ends the wake lock held for an intent.
package messaging;

import android.content.Intent;

public final class WakeLockHolder {
    public static final java.util.Set<Intent> held = new java.util.HashSet<>();

    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
        held.remove(intent);
    }
}
