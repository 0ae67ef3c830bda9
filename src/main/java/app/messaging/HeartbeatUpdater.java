/*
 * Acts as a two-purpose callback, with kind set by the constructor used. Kind 0 is the preference
 * edit that records one heartbeat day for an agent. It keeps a last-day key, a stored-date count
 * and one set of dates per agent key, and drops the oldest stored date when the count would reach
 * 30. Kind 1 forwards a Flutter method call through a channel's sender and replies success with
 * null.
 */
package app.messaging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import functions.Callback2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;

public final class HeartbeatUpdater implements Callback2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public HeartbeatUpdater(HeartbeatStorage storage, String heartbeat, String agent, datastore.PrefKey agentKey) {
    this.kind = 0;
    this.first = heartbeat;
    this.second = agent;
    this.third = agentKey;
  }

  public HeartbeatUpdater(bridge.Channel contextHolder, MethodCall call, Result result) {
    this.kind = 1;
    this.first = contextHolder;
    this.second = call;
    this.third = result;
  }

  @Override
  public final Object handle(Object obj) {
    switch (kind) {
      case 0:
        String heartbeat = (String) first;
        String agent = (String) second;
        datastore.PrefKey agentKey = (datastore.PrefKey) third;
        datastore.Prefs prefs = (datastore.Prefs) obj;

        Long defaultValue = 0L;
        datastore.PrefKey countKey = HeartbeatStorage.COUNT_KEY;
        datastore.PrefKey dateKey = HeartbeatStorage.LAST_DAY_KEY;
        String string = "";

        // Same day as last recorded: the count is left unchanged. If the key found for this date
        // names a different agent, the date is taken out with removeDate and added to this agent's
        // set.
        if (((String) helpers.TextViewHelperBase.getOrDefault(prefs, dateKey, "")).equals(heartbeat)) {

          datastore.PrefKey agentKey2 = HeartbeatStorage.findAgentKeyForDate(prefs, heartbeat);
          if (agentKey2 != null && !agentKey2.name.equals(agent)) {
            HeartbeatStorage.removeDate(prefs, heartbeat);
            HashSet set = new HashSet((Collection) helpers.TextViewHelperBase.getOrDefault(prefs, agentKey, new HashSet()));
            set.add(heartbeat);
            prefs.set(agentKey, set);
          }
        } else {

          // A new day. The count defaults to 0 when absent.
          long count = (Long) helpers.TextViewHelperBase.getOrDefault(prefs, countKey, defaultValue);
          // When the 30th date would be stored, the oldest stored date is dropped first.
          if (30 == count + 1) {
            long storedCount = (Long) helpers.TextViewHelperBase.getOrDefault(prefs, countKey, defaultValue);

            Set oldestSet = new HashSet();
            String oldest = null;
            // Scans every set-valued preference for the smallest date string by lexicographic
            // order. The strict comparison keeps the first one seen among equal dates, and
            // remembers the name of the key that owns it.
            for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
              if (entry.getValue() instanceof Set) {
                Set dates = (Set) entry.getValue();
                for (String date : (Set<String>) dates) {
                  if (oldest == null || oldest.compareTo(date) > 0) {
                    string = ((datastore.PrefKey) entry.getKey()).name;
                    oldestSet = dates;
                    oldest = date;
                  }
                }
              }
            }

            // The oldest date is removed from a copy of its set and written back under a key
            // rebuilt from the owner's name. For example, a count of 29 drops to 28 here, so the
            // increment below brings it back to 29.
            HashSet hashSet = new HashSet(oldestSet);
            hashSet.remove(oldest);
            datastore.PrefKey agentKey3 = preferences.Keys.stringSetKey(string);
            prefs.set(agentKey3, hashSet);
            count = storedCount - 1;
            prefs.set(countKey, Long.valueOf(count));
          }

          // The set is read again after the possible eviction, so a date just evicted from this
          // same agent's set isn't written back.
          HashSet hashSet2 = new HashSet((Collection) helpers.TextViewHelperBase.getOrDefault(prefs, agentKey, new HashSet()));
          hashSet2.add(heartbeat);
          prefs.set(agentKey, hashSet2);
          long newCount = count + 1;
          prefs.set(countKey, Long.valueOf(newCount));
          // Storing the day last lets the next call on the same day take the first branch.
          prefs.set(dateKey, heartbeat);
        }
        // Kind 0 returns null; kind 1 falls through to return Unit.INSTANCE.
        return null;


      default:
        bridge.Channel contextHolder = (bridge.Channel) this.first;
        MethodCall callData = (MethodCall) this.second;
        Result result = (Result) this.third;
        sending.Sender flutterCallContext = contextHolder.sender;
        // The channel's sender must be set before a call arrives, or checkNotNull throws.
        Intrinsics.checkNotNull(flutterCallContext);
        flutterCallContext.send(callData);
        result.success(null);
    }
    return Unit.INSTANCE;
  }
}
