// Stand-in for a library internal: small static helpers (user-unlocked check, preference read with default).
package helpers;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import datastore.PrefKey;
import datastore.Prefs;

public final class TextViewHelperBase {
    // Storage is usable once the user has unlocked the device.
    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }

    public static Object getOrDefault(Prefs prefs, PrefKey key, Object defaultValue) {
        Object value = prefs.get(key);
        return value != null ? value : defaultValue;
    }
}
