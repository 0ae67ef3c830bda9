/*
 * Packs one deferred action into a Runnable: a constructor stores an integer kind plus two untyped
 * objects, and run() switches on the kind, casts target and argument to the types that case
 * expects, and performs one short action. These actions include completing a Flutter result,
 * feeding an event sink, updating media player state, running a recording loop or an audio
 * playback loop, connecting a Bluetooth device, and failing a timed-out store request. The kinds
 * share no state beyond the objects passed in. The creator must pair each kind with matching
 * objects, or the casts throw ClassCastException when run() executes. Any kind other than 0 to 28
 * takes the user-data timeout path.
 */
package app.dispatch;

import A0.N_2;
import player.TrackOutputListener;

import G0.J_2;

import player.TrackOutputInfo;

import webview.ReplyHandler;
import webview.ResultCallback;
import webview.JavaScriptChannel;

import components.OptionalProvider;

import purchases.PurchasesError;
import purchases.PurchasesErrorCode;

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

import media.VideoSize;
import media.Format;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import k0.B_2;
import analytics.CountersEvent;
import player.VideoSizeChangedEvent;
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
  /**
   * Selects the switch case in run(); it is never checked against a range, so unknown values reach
   * the default branch.
   */
  public final int kind;
  /**
   * Cast inside run() to whatever the chosen case needs, so its runtime type must match the kind.
   */
  public final Object target;
  public final Object argument;

  public TaskDispatcher(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Fixes the kind at 11, so run() stores the format on the player and sends analytics event 1017;
   * the third parameter is not stored.
   */
  public TaskDispatcher(J_2 session, Format format, player.ConstructorMarker unused) {
    this.kind = 11;
    this.target = session;
    this.argument = format;
  }

  /**
   * Fails a pending product data request whose wait has run out, keyed by the request id held in
   * argument.
   */
  private void failProductDataRequest() {
    amazon.ProductDataRequests requests = (amazon.ProductDataRequests) target;
    RequestId requestId = (RequestId) argument;
    amazon.PendingProductDataRequest pending;
    // The removal happens under the lock on the requests object, so an entry that is already gone
    // yields null and nothing is reported.
    synchronized (requests) {
      pending = (amazon.PendingProductDataRequest) requests.pendingRequests.remove(requestId);
    }
    if (pending == null) {
      return;
    }
    PurchasesError error = new PurchasesError(PurchasesErrorCode.UnknownError,
        String.format("Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.",
            Arrays.copyOf(new Object[]{pending.a.toString()}, 1)));
    pending.d.b(error);
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((fonts.FontLoadedCallback) target).onFontRetrieved((Typeface) argument);
        return;
      case 1:
        ((functions.ValueConsumer) target).accept(argument);
        return;
      case 2:
        ((TrackOutputListener) target).onTrackOutput((TrackOutputInfo) argument);
        return;
      case 3: {
        String appName = (String) target;
        callbacks.PendingCallResult completion = (callbacks.PendingCallResult) argument;
        try {
          // FirebaseApp.getInstance throws IllegalStateException when no app has that name, which
          // is why the first catch reports success for an app that is already absent.
          com.google.firebase.FirebaseApp.getInstance(appName).delete();
          completion.b(null);
        } catch (IllegalStateException e) {
          // Treated as success.
          completion.b(null);
        } catch (Exception e) {
          // Any other failure from the lookup or the delete goes to the completion's error path
          // instead.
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
        // Passing false as wantsReschedule tells the job scheduler the job is done and should not
        // be run again.
        service.jobFinished(parameters, false);
        return;
      }
      case 6: {
        audio.EncoderWorkQueue queue = (audio.EncoderWorkQueue) target;
        audio.EncoderQueueItem item = (audio.EncoderQueueItem) argument;
        // An item is queued only while queue.o is false; otherwise it is dropped. e() is called
        // only when l is not negative.
        if (!queue.o) {
          queue.i.add(item);
          if (queue.l >= 0) {
            queue.e();
          }
        }
        return;
      }
      case 7: {
        audio.EncoderWorkQueue queue = (audio.EncoderWorkQueue) target;
        // Installs the semaphore before possibly calling e(), so that call already sees the new
        // value.
        queue.n = (Semaphore) argument;
        if (queue.l >= 0) {
          queue.e();
        }
        return;
      }
      case 8: {
        audio.RecorderRecordStreamHandler holder = (audio.RecorderRecordStreamHandler) target;
        VideoSize value = (VideoSize) argument;
        ((player.VideoSizeSinkHolder) holder.c).h.a(value);
        return;
      }
      case 9: {
        J_2 session = (J_2) target;
        player.ReportedDecoderCounters counters = (player.ReportedDecoderCounters) argument;
        w_2 listener = session.b;
        player.CounterReporter.reportCounters(listener.a.H, counters);
        return;
      }
      case 10: {
        J_2 session = (J_2) target;
        VideoSize value = (VideoSize) argument;
        w_2 listener = session.b;
        B_2 player = listener.a;
        // Stores the new size on the player before event 25 is sent, so listeners that read the
        // field see the same value.
        player.h0 = value;
        player.n.e(25, new VideoSizeChangedEvent(value));
        return;
      }
      case 11: {
        J_2 session = (J_2) target;
        Format format = (Format) argument;
        w_2 listener = session.b;
        B_2 player = listener.a;
        // Case 12 later clears this field after it sends its counters event.
        player.T = format;
        analytics.AnalyticsCollector collector = player.t;
        collector.sendEvent(collector.readingPeriodEventTime(), 1017, new analytics.TypedEvent(26));
        return;
      }
      case 12: {
        J_2 session = (J_2) target;
        player.DecoderCounters counters = (player.DecoderCounters) argument;
        // Synchronizes on the counters before they are read.
        synchronized (counters) {}
        w_2 listener = session.b;
        B_2 player = listener.a;
        analytics.AnalyticsCollector collector = player.t;
        // The event time is derived from the period queue tracker's entry, and the same time goes
        // into both sendEvent and the CountersEvent.
        analytics.EventTime eventTime = collector.eventTimeForPeriod((N_2) collector.periodQueueTracker.e_3);
        collector.sendEvent(eventTime, 1020, new CountersEvent(eventTime, counters, 2));
        // Clears the format that case 11 stored.
        player.T = null;
        return;
      }
      case 13: {
        audio.RecordThread recorder = (audio.RecordThread) target;
        CountDownLatch latch = (CountDownLatch) argument;
        audio.PcmReader reader = null;
        audio.PcmEncoder encoder = null;
        try {
          // The factory returns the encoder and the MediaFormat as a pair; the reader is built
          // from that format.
          Pair pair = recorder.encoderFactory().v(recorder.a, recorder);
          audio.PcmEncoder createdEncoder = (audio.PcmEncoder) pair.getFirst();
          // Held from its creation, so cleanup releases it even when the reader fails.
          encoder = createdEncoder;
          MediaFormat format = (MediaFormat) pair.getSecond();
          reader = new audio.PcmReader(recorder.a, format);
          reader.b.startRecording();
          encoder.b();
          recorder.h = reader;
          recorder.b();
          // Releases the waiting caller once recording has started; the finally block counts down
          // again, so a failure during setup cannot leave the caller blocked.
          latch.countDown();
          while (recorder.a()) {
            // While g is non-null and d is set, the loop reports PAUSE and blocks on semaphore e
            // until it is released, then checks again.
            if (recorder.g != null && recorder.d.get()) {
              recorder.b.a.R(audio.RecordState.PAUSE);
              recorder.e.acquire();
              continue;
            }
            byte[] chunk = reader.a();
            // Zero-length reads are skipped, so the encoder only ever receives data.
            if (chunk.length == 0) {
              continue;
            }
            encoder.a(chunk);
          }
        } catch (Exception e) {
          // Errors from setup or the loop go to recorder.b, and the finally block still clears h
          // and hands both objects to d() for cleanup; either may be null when setup failed early.
          recorder.b.j(e);
        } finally {
          latch.countDown();
          recorder.h = null;
          recorder.d(reader, encoder);
        }
        return;
      }
      case 14: {
        audio.RecorderRecordStreamHandler holder = (audio.RecorderRecordStreamHandler) target;
        byte[] data = (byte[]) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.eventSink;
        // The sink is null while no Dart listener is attached, and in that case the data is
        // dropped.
        if (sink != null) {
          sink.success(data);
        }
        return;
      }
      case 15: {
        audio.RecorderStateStreamHandler holder = (audio.RecorderStateStreamHandler) target;
        audio.RecordState state = (audio.RecordState) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.eventSink;
        if (sink != null) {
          // Sends state.a, not the enum itself, to the sink.
          sink.success(state.a);
        }
        return;
      }
      case 16: {
        audio.RecorderStateStreamHandler holder = (audio.RecorderStateStreamHandler) target;
        Throwable error = (Exception) argument;
        EventChannel.EventSink sink = (EventChannel.EventSink) holder.eventSink;
        if (sink != null) {
          // Every error is sent with code "-1" and the exception's message, which may be null.
          sink.error("-1", error.getMessage(), error);
        }
        return;
      }
      case 17: {
        JavaScriptChannel channel = (JavaScriptChannel) target;
        String message = (String) argument;
        webview.PigeonProxyApi registrar = channel.api;
        ResultCallback callback = new ResultCallback(0);
        bridge.PigeonProxyApiRegistrar api = registrar.registrar;
        // When the channel is not found in the instance manager, nothing is sent and an error is
        // reported with the code "missing-instance-error".
        if (!((webview.InstanceManager) api.instanceManager).d(channel)) {
          A3.a_2.B("missing-instance-error",
              "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
              "");
        } else {
          BinaryMessenger messenger = (BinaryMessenger) api.binaryMessenger;
          messaging.Codec codec = api.getCodec();
          // Sends the channel and the message as a two-element list on the pigeon postMessage
          // channel, and the reply is routed to the new ResultCallback.
          new messaging.BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
              codec, null).j(CollectionsKt.listOf(new Object[]{channel, message}), new callbacks.ReplyCallback(9, callback));
        }
        return;
      }
      case 18: {
        RokidBridgeController bridge = (RokidBridgeController) target;
        BluetoothLeScanner scanner = (BluetoothLeScanner) argument;
        // Acts only while a scan is running; the flag is cleared first, so a second timeout for
        // the same scan does nothing.
        if (bridge.scanning) {
          bridge.scanning = false;
          try {
            // Exceptions from stopScan are swallowed, so the timeout diagnostic is still written.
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
        // Without a context the whole connect attempt is skipped silently.
        if (context != null) {
          try {
            bridge.setPhase("connecting to " + device.getAddress());
            bridge.writeDiagnostic("preConnect", "initBluetooth " + device.getAddress());
            CxrApi.getInstance().initBluetooth(context, device, callback);
            String secret = StringsKt.replace("", "-", "", false);
            byte[] auth = "".getBytes(Charsets.UTF_8);
            if (secret.length() == 0 || auth.length == 0) {
              bridge.writeDiagnostic("preConnect", "MISSING Rokid credentials in build \u2014 cannot authenticate");
            } else {
              try {
                ParcelUuid uuid = null;
                // Only the first advertised service UUID is used; a null or empty array leaves
                // serviceUuid unchanged.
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
            // Any Throwable from the connect path is both written as a diagnostic and logged, and
            // is not rethrown.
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
        // A message-less error falls back to its simple class name; for example, an
        // IllegalStateException created with no message is reported as "IllegalStateException".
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
            // Writes the chunk in pieces, advancing by the count each write returns; for a
            // 4096-byte chunk where write returns 1024, the next call asks for the remaining 3072
            // from offset 1024.
            for (int offset = 0; offset < chunk.length && !stopFlag.get(); offset += written) {
              written = track.write(chunk, offset, chunk.length - offset);
              // A zero or negative return from write abandons the rest of this chunk, and the loop
              // moves on to the next one.
              if (written <= 0) {
                break;
              }
            }
          }
        } catch (InterruptedException e) {
          // When interrupted, the thread returns without stopping the track; the owner is told
          // playback finished only when no stop was requested.
          if (!player.stopRequested.get()) {
            player.owner.onFinished();
          }
          return;
        } catch (Throwable e) {
          if (!player.stopRequested.get()) {
            player.owner.onFinished();
          }
          // Other failures notify the owner the same way and are then rethrown to the executing
          // thread.
          throw e;
        }
        // The track is stopped only when the loop ended on EMPTY with the stop flag clear.
        if (!stopped) {
          try {
            track.stop();
          } catch (Throwable ignored) {
          }
        }
        // An explicit stop request suppresses onFinished, so the owner is notified only on natural
        // completion.
        if (player.stopRequested.get()) {
          return;
        }
        player.owner.onFinished();
        return;
      }
      case 23: {
        MethodChannel.Result result = (MethodChannel.Result) target;
        String message = ((Exception) argument).getMessage();
        // A message-less exception falls back to the fixed text "Google archive patch failed".
        result.error("ARCHIVE_PATCH_FAILED", message == null ? "Google archive patch failed" : message,
            null);
        return;
      }
      case 24: {
        OptionalProvider optional = (OptionalProvider) target;
        inject.Value provider = (inject.Value) argument;
        // The provider may be set only while b still holds the OptionalProvider.d marker. A second call throws
        // before anything changes.
        if (optional.b != OptionalProvider.EMPTY_PROVIDER) {
          throw new IllegalStateException("provide() can be called only once.");
        }
        ReplyHandler handler;
        // Swaps out the handler and installs the provider together under the object's lock.
        synchronized (optional) {
          handler = optional.a;
          optional.a = null;
          optional.b = provider;
        }
        // getClass() on a null handler throws NullPointerException after the provider has already
        // been installed.
        handler.getClass();
        return;
      }
      case 25: {
        components.LazySet collection = (components.LazySet) target;
        inject.Value provider = (inject.Value) argument;
        synchronized (collection) {
          // While b is null, the provider itself is queued in a; once b exists, the provider's
          // value is resolved with get() and added to b.
          if (collection.b == null) {
            collection.a.add(provider);
          } else {
            collection.b.add(provider.get());
          }
        }
        return;
      }
      case 26: {
        executors.CustomThreadFactory factory = (executors.CustomThreadFactory) target;
        Runnable task = (Runnable) argument;
        // Sets the priority from factory.c and installs policy d when it is present, before the
        // task runs, so the task runs under both settings.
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
        futures.AbstractResolvableFuture future = (executors.DelegatingScheduledFuture) ((messaging.RemoteMessageLiveData) argument).b;
        try {
          // The callable's value is passed to k, and any exception it throws is passed to l
          // instead.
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
        amazon.UserDataRequests requests = (amazon.UserDataRequests) target;
        RequestId requestId = (RequestId) argument;
        amazon.UserDataRequest pending;
        // The lookup and removal happen under the lock on the requests object; if the entry is
        // already gone, no timeout error is sent.
        synchronized (requests) {
          pending = (amazon.UserDataRequest) requests.pendingRequests.remove(requestId);
        }
        if (pending != null) {
          PurchasesError error = new PurchasesError(PurchasesErrorCode.UnknownError, "Timeout error trying to get Amazon user data.");
          ((callbacks.ValueCallback) pending.b).b(error);
        }
        return;
      }
    }
  }
}
