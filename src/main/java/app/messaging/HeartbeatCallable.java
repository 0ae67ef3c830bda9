/*
 * Runs one of two heartbeat jobs on the controller's executor, chosen by kind. Kind 0 reads every
 * stored heartbeat record, submits an edit to the store, and returns the records as a gzipped,
 * Base64-encoded JSON string. Every other kind records today's date for the current user agent and
 * returns null. Both hold the controller's monitor for the whole job and the storage's monitor
 * around each edit, so the two kinds don't interleave on one controller.
 */
package app.messaging;

import app.channel.Reply;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
  public final int kind;
  public final HeartbeatController owner;

  public HeartbeatCallable(HeartbeatController controller, int kind) {
    this.kind = kind;
    this.owner = controller;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch (kind) {
      case 0:
        HeartbeatController controller = this.owner;
        synchronized (controller) {
          HeartbeatStorage storage = (HeartbeatStorage) this.owner.storage.get();
          // The records are copied out before the edit is submitted, so the JSON below reflects
          // the store as it was before that edit.
          ArrayList heartbeats = storage.getAll();
          synchronized (storage) {
            storage.store.edit(new Reply(5, storage));
          }

          JSONArray jsonArray = new JSONArray();
          for (int i = 0; i < heartbeats.size(); i++) {
            HeartbeatRecord heartbeatRecord = (HeartbeatRecord) heartbeats.get(i);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("agent", heartbeatRecord.agent);
            jSONObject.put("dates", new JSONArray(heartbeatRecord.dates));
            jsonArray.put(jSONObject);
          }

          JSONObject jSONObject2 = new JSONObject();
          jSONObject2.put("heartbeats", jsonArray);
          // For example, the payload is shaped as
          // {"heartbeats":[{"agent":"…","dates":["…"]}],"version":"2"}.
          jSONObject2.put("version", "2");

          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

          // The JSON is gzipped, then Base64-encoded (flags 11) into the buffer.
          try (Base64OutputStream localVarBase64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
            // The gzip stream is closed first and writes its trailer, then the Base64 stream
            // closes and flushes its last block. Reading the buffer before both streams close
            // would give truncated output.
            try (GZIPOutputStream localVarGzipOutputStream = new GZIPOutputStream(localVarBase64OutputStream)) {
              localVarGzipOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
            }
          }

          // Base64 output is plain ASCII, so decoding the buffer as UTF-8 loses nothing.
          String rc = byteArrayOutputStream.toString("UTF-8");

          return rc;
        }

      default:
        HeartbeatController updateController = this.owner;
        synchronized (updateController) {
          HeartbeatStorage updateStorage = (HeartbeatStorage) updateController.storage.get();
          long currentTimeMillis = System.currentTimeMillis();
          // The user agent is read from the controller's provider on each run.
          String userAgent = ((useragent.HeartbeatInfo) updateController.provider.get()).getUserAgent();
          synchronized (updateStorage) {
            datastore.PrefKey agentKey;
            String today = HeartbeatStorage.formatDate(currentTimeMillis);
            agentKey = preferences.Keys.stringSetKey(userAgent);
            // The per-day bookkeeping is done by HeartbeatUpdater kind 0, which the store calls
            // with its preferences.
            updateStorage.store.edit(new HeartbeatUpdater(updateStorage, today, userAgent, agentKey));
          }
          return null;
        }
    }
  }
}
