// Stand-in for a purchases SDK internal: the device cache, kept in shared preferences under lazily built keys.
package cache;

import android.content.SharedPreferences;

import kotlin.Lazy;

public class DeviceCache {
    public final SharedPreferences preferences;
    public final Lazy mappingsKey;
    public final Lazy mappingsTimestampKey;

    public DeviceCache(SharedPreferences preferences, Lazy mappingsKey, Lazy mappingsTimestampKey) {
        this.preferences = preferences;
        this.mappingsKey = mappingsKey;
        this.mappingsTimestampKey = mappingsTimestampKey;
    }
}
