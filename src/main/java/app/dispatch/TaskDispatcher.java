package app.dispatch;

import A0.N_2;
import A0.k0_2;

import G0.J_2;

import I0.E_2;

import K6.I_2;
import K6.p_2;
import K6.t;

import P3.q;

import P4.R0_2;
import P4.S0_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.ParcelUuid;
import android.os.StrictMode;
import android.util.Log;

import com.amazon.device.iap.model.RequestId;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import d0.e0_2;
import d0.o_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import k0.B_2;
import k0.C_2;
import k0.v_2;
import k0.w_2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.channel.handlers.AudioTrackPlayer;
import app.channel.handlers.RokidBridgeController;
import app.cxr.CxrApi;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/** Runs one of several small deferred tasks, selected by {@code kind}. */
public final class TaskDispatcher implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskDispatcher(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * The third parameter is ignored. This constructor always builds a kind 11 task.
   */
  public TaskDispatcher(J_2 session, o_2 format, k0.e unused) {
    this.kind = 11;
    this.target = session;
    this.argument = format;
  }

  /**
   * Removing the entry under the map's lock means only one path can complete it, this timeout or a
   * normal response. A null result means it was already completed, so nothing is reported.
   */
  private void failProductDataRequest() {
    V4.d_2 requests = (V4.d_2) target;
    RequestId requestId = (RequestId) argument;
    V4.a_2 pending;
    synchronized (requests) {
      pending = (V4.a_2) requests.b.remove(requestId);
    }
    if (pending == null) {
      return;
    }
    // The single-element array is the varargs for format. For SKUs [a, b], the message reads
    // "...for SKUs: [a, b]. Please check...".
    R0_2 error = new R0_2(S0_2.UnknownError,
        String.format("Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.",
            Arrays.copyOf(new Object[]{pending.a.toString()}, 1)));
    pending.d.b(error);
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((c1.f_2) target).d((Typeface) argument);
        return;
      case 1:
        ((g0.g_2) target).accept(argument);
        return;
      case 2:
        ((k0_2) target).E((E_2) argument);
        return;
      case 3: {
        String appName = (String) target;
        l3.i_2 completion = (l3.i_2) argument;
        try {
          M3.g_2.e(appName).b();
          completion.b(null);
        } catch (IllegalStateException e) {
          // Treated as success.
          completion.b(null);
        } catch (Exception e) {
          completion.a(e);
        }
        return;
      }
      case 4: {
        Intent intent = (Intent) target;
        CountDownLatch latch = (CountDownLatch) argument;
        FlutterFirebaseMessagingBackgroundService.i.A(intent, latch);
        return;
      }
      case 5: {
        JobService service = (JobInfoSchedulerService) target;
        JobParameters parameters = (JobParameters) argument;
        service.jobFinished(parameters, false);
        return;
      }
      case 6: {
        E4.d_2 queue = (E4.d_2) target;
        E4.c_2 item = (E4.c_2) argument;
        // Items are dropped once o is set. Processing starts only when l is non-negative.
        if (!queue.o) {
          queue.i.add(item);
          if (queue.l >= 0) {
            queue.e();
          }
        }
        return;
      }
      case 7: {
        E4.d_2 queue = (E4.d_2) target;
        // Replaces the semaphore and resumes processing under the same condition as kind 6.
        queue.n = (Semaphore) argument;
        if (queue.l >= 0) {
          queue.e();
        }
        return;
      }
      case 8: {
        B0.c_2 holder = (B0.c_2) target;
        e0_2 value = (e0_2) argument;
        ((G0.d_2) holder.c).h.a(value);
        return;
      }
      case 9: {
        J_2 session = (J_2) target;
        k0.c_2 counters = (k0.c_2) argument;
        w_2 listener = session.b;
        j0.b_2.D(listener.a.H, counters);
        return;
      }
      case 10: {
        J_2 session = (J_2) target;
        e0_2 value = (e0_2) argument;
        w_2 listener = session.b;
        B_2 player = listener.a;
        player.h0 = value;
        player.n.e(25, new v_2(value));
        return;
      }
      case 11: {
        J_2 session = (J_2) target;
        o_2 format = (o_2) argument;
        w_2 listener = session.b;
        B_2 player = listener.a;
        player.T = format;
        l0.d_2 collector = player.t;
        collector.N(collector.M(), 1017, new l0.b_2(26));
        return;
      }
      case 12: {
        J_2 session = (J_2) target;
        k0.d_2 counters = (k0.d_2) argument;
        // Synchronizes on the counters before they are read.
        synchronized (counters) {}
        w_2 listener = session.b;
        B_2 player = listener.a;
        l0.d_2 collector = player.t;
        l0.a_2 eventTime = collector.J((N_2) collector.d.e_3);
        collector.N(eventTime, 1020, new C_2(eventTime, counters, 2));
        // T is cleared only after the event has been recorded.
        player.T = null;
        return;
      }
      case 13: {
        G4.e recorder = (G4.e) target;
        CountDownLatch latch = (CountDownLatch) argument;
        B4.d_2 reader = null;
        E4.a_2 encoder = null;
        // The latch is counted down after recording starts and again in finally. A waiter is
        // released even if setup throws, and the extra countDown on a zero latch has no effect.
        try {
          Pair pair = recorder.c().v(recorder.a, recorder);
          E4.a_2 createdEncoder = (E4.a_2) pair.getFirst();
          // Held from its creation, so cleanup releases it even when the reader fails.
          encoder = createdEncoder;
          MediaFormat format = (MediaFormat) pair.getSecond();
          reader = new B4.d_2(recorder.a, format);
          reader.b.startRecording();
          encoder.b();
          recorder.h = reader;
          recorder.b();
          latch.countDown();
          while (recorder.a()) {
            // While paused, the PAUSE state is reported and the thread blocks on the semaphore.
            // After release the loop re-checks both conditions before reading.
            if (recorder.g != null && recorder.d.get()) {
              recorder.b.a.R(B4.f_2.PAUSE);
              recorder.e.acquire();
              continue;
            }
            byte[] chunk = reader.a();
            // Empty reads are skipped so the encoder never receives a zero-length chunk.
            if (chunk.length == 0) {
              continue;
            }
            encoder.a(chunk);
          }
        } catch (Exception e) {
          recorder.b.j(e);
        } finally {
          latch.countDown();
          recorder.h = null;
          recorder.d(reader, encoder);
        }
        return;
      }
      case 14: {
        B0.c_2 holder = (B0.c_2) target;
        byte[] data = (byte[]) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.b;
        // A null sink means nothing is listening, so the value is dropped.
        if (sink != null) {
          sink.success(data);
        }
        return;
      }
      case 15: {
        A0.d_2 holder = (A0.d_2) target;
        B4.f_2 state = (B4.f_2) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.b;
        if (sink != null) {
          sink.success(state.a);
        }
        return;
      }
      case 16: {
        A0.d_2 holder = (A0.d_2) target;
        Throwable error = (Exception) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.b;
        if (sink != null) {
          // Errors are always reported with code "-1" and the exception as details.
          sink.error("-1", error.getMessage(), error);
        }
        return;
      }
      case 17: {
        t channel = (t) target;
        String message = (String) argument;
        K6.m_2 registrar = channel.b;
        p_2 callback = new p_2(0);
        C7.d_2 api = registrar.a;
        // If the channel is not in the instance manager, an error is reported and no message is
        // sent.
        if (!((K6.c_2) api.c).d(channel)) {
          A3.a_2.B("missing-instance-error",
              "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
              "");
        } else {
          BinaryMessenger messenger = (BinaryMessenger) api.b;
          w6.o_2 codec = api.o();
          new u4.d_2(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
              codec, null).j(CollectionsKt.listOf(new Object[]{channel, message}), new J0.a_2(9, callback));
        }
        return;
      }
      case 18: {
        RokidBridgeController bridge = (RokidBridgeController) target;
        BluetoothLeScanner scanner = (BluetoothLeScanner) argument;
        // The scanning flag makes a late timeout a no-op once the scan has ended. Clearing it
        // before stopScan keeps a repeated run from emitting twice.
        if (bridge.scanning) {
          bridge.scanning = false;
          try {
            // A failing stopScan is ignored so the timeout event is still emitted.
            scanner.stopScan(bridge.scanCallback);
          } catch (Exception ignored) {
          }
          bridge.writeDiagnostic("preConnect",
              "scan timeout \u2014 no Rokid BLE device (glasses on & not held by the Rokid app?)");
        }
        return;
      }
      case 19: {
        RokidBridgeController bridge = (RokidBridgeController) target;
        app.cxr.CxrCallback callback = bridge.diagnostics;
        BluetoothDevice device = (BluetoothDevice) argument;
        String serviceUuid = "";
        Context context = bridge.context;
        if (context != null) {
          try {
            bridge.setPhase("connecting to " + device.getAddress());
            bridge.writeDiagnostic("preConnect", "initBluetooth " + device.getAddress());
            CxrApi.getInstance().initBluetooth(context, device, callback);
            String secret = StringsKt.replace("", "-", "", false);
            byte[] auth = "".getBytes(Charsets.UTF_8);
            // If either credential is empty, no connection is attempted and only an event is
            // emitted.
            if (secret.length() == 0 || auth.length == 0) {
              bridge.writeDiagnostic("preConnect", "MISSING Rokid credentials in build \u2014 cannot authenticate");
            } else {
              try {
                // The first advertised UUID is used. serviceUuid keeps its initial value if the
                // device lists none or the lookup is denied.
                ParcelUuid uuid = null;
                ParcelUuid[] uuids = device.getUuids();
                if (uuids != null) {
                  if (uuids.length != 0) {
                    uuid = uuids[0];
                  }
                  if (uuid != null) {
                    UUID rawUuid = uuid.getUuid();
                    if (rawUuid != null) {
                      String text = rawUuid.toString();
                      if (text != null) {
                        serviceUuid = text;
                      }
                    }
                  }
                }
              } catch (SecurityException ignored) {
              }
              bridge.writeDiagnostic("preConnect",
                  "connectBluetooth (auth " + auth.length + "b, secret " + secret.length() + ")");
              CxrApi.getInstance().connectBluetooth(context, serviceUuid, device.getAddress(), callback, auth, secret);
              bridge.writeDiagnostic("preConnect", "connectBluetooth returned; awaiting onConnected");
            }
          } catch (Throwable e) {
            bridge.writeDiagnostic("preConnect",
                "connect threw " + e.getClass().getSimpleName() + ": " + e.getMessage());
            Log.e("RokidBridge", "proceedConnect failed", e);
          }
        }
        return;
      }
      case 20: {
        MethodChannel.Result result = (MethodChannel.Result) target;
        result.success(argument);
        return;
      }
      case 21: {
        MethodChannel.Result result = (MethodChannel.Result) target;
        Throwable error = (Throwable) argument;
        String message = error.getMessage();
        // Falls back to the exception's simple class name, e.g. "IllegalArgumentException", when
        // there is no message.
        result.error("device_key_operation", message == null ? error.getClass().getSimpleName() : message,
            null);
        return;
      }
      case 22: {
        AudioTrackPlayer player = (AudioTrackPlayer) target;
        AudioTrack track = (AudioTrack) argument;
        boolean stopped;
        try {
          // Blocks on take() until a chunk arrives. EMPTY is compared by identity, so only
          // that exact array ends playback.
          while (true) {
            LinkedBlockingQueue queue = player.queue;
            AtomicBoolean stopFlag = player.stopRequested;
            byte[] chunk = (byte[]) queue.take();
            if (chunk == AudioTrackPlayer.EMPTY || stopFlag.get()) {
              stopped = stopFlag.get();
              break;
            }
            int written;
            // The stop flag is checked between partial writes, so a stop takes effect within a
            // chunk. A write of zero or less drops the rest of the chunk and moves on to the next
            // one.
            for (int offset = 0; offset < chunk.length && !stopFlag.get(); offset += written) {
              written = track.write(chunk, offset, chunk.length - offset);
              if (written <= 0) {
                break;
              }
            }
          }
        } catch (InterruptedException e) {
          if (!player.stopRequested.get()) {
            player.owner.onFinished();
          }
          return;
        } catch (Throwable e) {
          if (!player.stopRequested.get()) {
            player.owner.onFinished();
          }
          // Other failures notify the listener the same way and are then rethrown to the thread.
          throw e;
        }
        // The track is stopped only when the loop ended on EMPTY with the stop flag clear.
        if (!stopped) {
          try {
            track.stop();
          } catch (Throwable ignored) {
          }
        }
        // onFinished fires only for a natural end. An explicit stop stays silent.
        if (player.stopRequested.get()) {
          return;
        }
        player.owner.onFinished();
        return;
      }
      case 23: {
        MethodChannel.Result result = (MethodChannel.Result) target;
        // Uses a fixed message when the exception has none.
        String message = ((Exception) argument).getMessage();
        result.error("ARCHIVE_PATCH_FAILED", message == null ? "Google archive patch failed" : message,
            null);
        return;
      }
      case 24: {
        q optional = (q) target;
        b4.a_2 provider = (b4.a_2) argument;
        // The provider may be set only while b still holds the q.d marker. A second call throws
        // before anything changes.
        if (optional.b != q.d) {
          throw new IllegalStateException("provide() can be called only once.");
        }
        I_2 handler;
        synchronized (optional) {
          handler = optional.a;
          optional.a = null;
          optional.b = provider;
        }
        // Throws NullPointerException if no handler was stored.
        handler.getClass();
        return;
      }
      case 25: {
        P3.p_2 collection = (P3.p_2) target;
        b4.a_2 provider = (b4.a_2) argument;
        // While b is null, providers are queued in a. After that they are resolved at once and
        // added to b. Holding the lock keeps a provider from being lost while the collection
        // switches state.
        synchronized (collection) {
          if (collection.b == null) {
            collection.a.add(provider);
          } else {
            collection.b.add(provider.get());
          }
        }
        return;
      }
      case 26: {
        Q3.a_2 factory = (Q3.a_2) target;
        Runnable task = (Runnable) argument;
        // Priority and StrictMode policy are applied to the running thread before the task, so the
        // task runs under them. A null policy leaves the current one in place.
        android.os.Process.setThreadPriority(factory.c);
        StrictMode.ThreadPolicy policy = factory.d;
        if (policy != null) {
          StrictMode.setThreadPolicy(policy);
        }
        task.run();
        return;
      }
      case 27: {
        Callable callable = (Callable) target;
        w.g_2 future = (Q3.h_2) ((j4.c_2) argument).b;
        try {
          // Either the call's value or its exception completes the future. Exactly one of k or l
          // is called.
          future.k(callable.call());
        } catch (Exception e) {
          future.l(e);
        }
        return;
      }
      case 28:
        failProductDataRequest();
        return;
      default: {
        V4.m_2 requests = (V4.m_2) target;
        RequestId requestId = (RequestId) argument;
        V4.k_2 pending;
        synchronized (requests) {
          // Same removal rule as failProductDataRequest. A missing entry means a response already
          // arrived.
          pending = (V4.k_2) requests.b.remove(requestId);
        }
        if (pending != null) {
          R0_2 error = new R0_2(S0_2.UnknownError, "Timeout error trying to get Amazon user data.");
          ((c7.l_2) pending.b).b(error);
        }
        return;
      }
    }
  }
}
