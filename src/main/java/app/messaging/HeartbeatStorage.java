package app.messaging;

import android.content.Context;

import datastore.PrefKey;
import datastore.PrefStore;
import datastore.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat dates kept per user agent: each agent's key holds its set of dates, COUNT_KEY the
 * number of dates over all agents, LAST_DAY_KEY the last day recorded.
 */
public final class HeartbeatStorage {
  public static final PrefKey COUNT_KEY = preferences.Keys.longKey("heartbeat-count");
  public static final PrefKey LAST_DAY_KEY = preferences.Keys.stringKey("heartbeat-last-day");
  public final PrefStore store;

  public HeartbeatStorage(Context context, String storageKey) {
    this.store = new PrefStore(context, "heartbeats." + storageKey);
  }

  public static String formatDate(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  // The key of the agent whose set holds date, or null.
  public static PrefKey findAgentKeyForDate(Prefs prefs, String date) {
    for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
      if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
        return (PrefKey) entry.getKey();
      }
    }
    return null;
  }

  // Takes date out of the agent set that holds it; an emptied set is dropped.
  public static void removeDate(Prefs prefs, String date) {
    PrefKey key = findAgentKeyForDate(prefs, date);
    if (key == null) {
      return;
    }
    HashSet dates = new HashSet((Set) prefs.get(key));
    dates.remove(date);
    if (dates.isEmpty()) {
      prefs.remove(key);
    } else {
      prefs.set(key, dates);
    }
  }

  public synchronized ArrayList getAll() {
    ArrayList records = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) store.data().asMap().entrySet()) {
      if (entry.getValue() instanceof Set) {
        ArrayList dates = new ArrayList((Set) entry.getValue());
        Collections.sort(dates);
        records.add(new HeartbeatRecord(((PrefKey) entry.getKey()).name, dates));
      }
    }
    return records;
  }

  // Drops every agent's dates and the count. The last day stays, so today is not recorded again.
  public void clearAll(Prefs prefs) {
    for (Object key : prefs.asMap().keySet()) {
      if (prefs.get((PrefKey) key) instanceof Set) {
        prefs.remove((PrefKey) key);
      }
    }
    prefs.remove(COUNT_KEY);
  }
}
