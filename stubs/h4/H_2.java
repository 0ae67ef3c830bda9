// Stand-in for a library internal (messaging service): ends the wake lock held for an intent.
package h4;

import android.content.Intent;

public final class H_2 {
    public static final java.util.Set<Intent> held = new java.util.HashSet<>();

    private H_2() {
    }

    public static void b(Intent intent) {
        held.remove(intent);
    }
}
