// Stand-in for a preferences library's store: Prefs kept in an Android SharedPreferences file.
package datastore;

import android.content.Context;
import android.content.SharedPreferences;

import functions.Callback2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public synchronized Prefs data() {
        Prefs prefs = new Prefs();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object value = entry.getValue();
            prefs.set(new PrefKey(entry.getKey()), value instanceof Set ? new HashSet<>((Set<?>) value) : value);
        }
        return prefs;
    }

    // Runs the transform on a snapshot and writes the result back in one commit.
    public synchronized Prefs edit(Callback2 transform) {
        Prefs prefs = data();
        transform.handle(prefs);
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<PrefKey, Object> entry : prefs.values.entrySet()) {
            String name = entry.getKey().name;
            Object value = entry.getValue();
            if (value instanceof Set) {
                editor.putStringSet(name, (Set<String>) value);
            } else if (value instanceof Long) {
                editor.putLong(name, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(name, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(name, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(name, (Float) value);
            } else {
                // A Double or any other unlisted type is saved as its String.valueOf text, so it
                // reads back as a String, unlike Preferences DataStore, which keeps double values
                // typed.
                editor.putString(name, String.valueOf(value));
            }
        }
        editor.commit();
        return prefs;
    }
}
