/*
 * Covers heartbeat recording. HeartbeatController.sendHeartbeats stores today's date under the
 * current user agent. readHeartbeatsAsync returns the stored records as gzipped, URL-safe Base64
 * JSON with version "2", then clears them. Each test uses its own storage key so records do not
 * carry over between tests. The last test writes dates straight through HeartbeatUpdater to check
 * how many dates storage keeps.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class HeartbeatTest {
  /**
   * Runs each task on the calling thread, so work handed to the controller's executor runs inline.
   */
  private static final Executor DIRECT = Runnable::run;
  /**
   * Mutable so a test can switch agents between sends; the info lambda reads it on each call.
   */
  private String agent = "agent-a/1";

  private HeartbeatController controller(String key) {
    Context context = RuntimeEnvironment.getApplication();
    useragent.HeartbeatInfo info = () -> agent;
    return new HeartbeatController(context, key, Collections.singleton(new Object()), () -> info, DIRECT);
  }

  private static JSONObject read(HeartbeatController controller) throws Exception {
    String encoded = (String) taskutil.TaskUtils.await(controller.readHeartbeatsAsync());
    // The decode flags match the encoding: URL-safe alphabet, no line wraps, no padding. The bytes
    // are then gunzipped and read as UTF-8 JSON.
    InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return new JSONObject(out.toString("UTF-8"));
  }

  @Test
  public void recordsTodayOnceAndReadsBackGzippedBase64Json() throws Exception {
    HeartbeatController controller = controller("k1");
    controller.sendHeartbeats();
    // A second send on the same day adds nothing, as the single date checked below shows.
    controller.sendHeartbeats();
    JSONObject payload = read(controller);
    assertEquals("2", payload.getString("version"));
    JSONArray heartbeats = payload.getJSONArray("heartbeats");
    assertEquals(1, heartbeats.length());
    assertEquals(agent, heartbeats.getJSONObject(0).getString("agent"));
    JSONArray dates = heartbeats.getJSONObject(0).getJSONArray("dates");
    assertEquals(1, dates.length());
    // The expected date is formatDate applied to the current time, the same form storage uses for
    // today.
    assertEquals(HeartbeatStorage.formatDate(System.currentTimeMillis()), dates.getString(0));
    // What was read is cleared, and today is not recorded a second time.
    assertEquals(0, read(controller).getJSONArray("heartbeats").length());
    // Today was already recorded before the read cleared storage, so sending again still stores
    // nothing.
    controller.sendHeartbeats();
    assertEquals(0, read(controller).getJSONArray("heartbeats").length());
  }

  @Test
  public void sameDayMovesTheDateToTheNewAgent() throws Exception {
    HeartbeatController controller = controller("k2");
    controller.sendHeartbeats();
    // Changing the agent on the same day moves the date to the new agent's record, leaving one
    // record rather than two.
    agent = "agent-b/2";
    controller.sendHeartbeats();
    JSONArray heartbeats = read(controller).getJSONArray("heartbeats");
    assertEquals(1, heartbeats.length());
    assertEquals("agent-b/2", heartbeats.getJSONObject(0).getString("agent"));
    assertEquals(1, heartbeats.getJSONObject(0).getJSONArray("dates").length());
  }

  @Test
  public void oldestDatesAreDroppedBeforeTheThirtieth() {
    HeartbeatStorage storage = new HeartbeatStorage(RuntimeEnvironment.getApplication(), "k3");
    // Forty successive days alternate between two agent names, and each date is stored by an
    // updater keyed with its agent's string-set key.
    for (int day = 1; day <= 40; day++) {
      String date = String.format("2024-03-%02d", day);
      String name = day % 2 == 0 ? "even/1" : "odd/1";
      storage.store.edit(new HeartbeatUpdater(storage, date, name, preferences.Keys.stringSetKey(name)));
    }
    int total = 0;
    String oldest = null;
    for (Object o : storage.getAll()) {
      for (Object date : ((HeartbeatRecord) o).dates) {
        total++;
        if (oldest == null || oldest.compareTo((String) date) > 0) {
          oldest = (String) date;
        }
      }
    }
    // 29 dates remain and the stored count agrees. With 40 written, the 11 oldest are dropped, so
    // the oldest left is day 12 and both agents still hold dates.
    assertEquals(29, total);
    assertEquals(29L, storage.store.data().get(HeartbeatStorage.COUNT_KEY));
    assertEquals("2024-03-12", oldest);
    assertTrue(storage.getAll().size() == 2);
  }
}
