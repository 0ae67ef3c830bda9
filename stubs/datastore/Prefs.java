// Stand-in for a preferences library internal: a mutable snapshot of key/value preferences.
package datastore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Prefs {
    public final Map<PrefKey, Object> values = new LinkedHashMap<>();

    public Object get(PrefKey key) {
        return values.get(key);
    }

    /**
     * Never refuses writes, unlike DataStore's MutablePreferences, which throws once frozen.
     */
    public void set(PrefKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void remove(PrefKey key) {
        values.remove(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
