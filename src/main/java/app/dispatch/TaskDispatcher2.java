/*
 * Runs one of thirty small tasks, chosen by the integer kind, against a single target object held
 * since construction. Each branch of run casts the target to the type its kind expects and acts
 * only on that object's state. The tasks include building emoji font metadata, starting an audio
 * encoder, releasing garbage-collected WebView instances over a Flutter channel, starting billing
 * connections, driving lifecycle events and resetting a bandwidth meter after a network change.
 * Where a target is shared across threads, the branch takes that object's own lock (font loader
 * lock, billing instance, bandwidth meter) before reading or changing it.
 */
package app.dispatch;

import app.channel.CallbackTask;

import receivers.ReceiverRegistration;

import bandwidth.BandwidthMeter;
import bandwidth.MeterListener;
import bandwidth.SlidingPercentile;

import rendering.FrameTracker;
import rendering.Host;
import rendering.VsyncRequester;

import purchases.LogLevel;
import purchases.Logger;
import logcore.StateListener;

import emoji.FontMetadataLoader;

import purchases.BillingBase;
import purchases.LogSettings;
import purchases.PurchasesLog;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.J_2;

import com.amazon.device.iap.PurchasingService;
import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rokid.cxr.CXRSocketProtocol;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import media.LogTag;
import media.NetworkTypeUpdate;

import core.AutoInitHandler;
import emoji.MetadataRepo;

import io.calronex.benchday.MainActivity;

import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import app.messaging.MultiTypeHelper;
import app.channel.InstanceManager;
import app.channel.InstanceManagerApi;
import app.channel.RemovalReply;
import app.channel.WeakInstanceReference;
import actions.PendingAction;
import amazon.AmazonBilling;
import amazon.DefaultListenerHost;
import amazon.ListenerHost;
import audio.AudioRecorder;
import audio.EncoderCallback;
import autoinit.AutoInit;
import bridge.CxrCallback;
import callbacks.FontCallback;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import connectivity.CapabilitiesTask;
import kotlinx.coroutines.Job;
import eventbus.Event;
import events.Closeables;
import events.StateReceiver;
import executors.Executor2;
import fontimpl.TypefaceImpl;
import fonts.FontInfo;
import graphics.TypefaceLoader;
import helpers.SharedUtils;
import jobs.PendingJob;
import jobs.QueuedJob;
import listeners.ListenerSet;
import metadata.MetadataReader;
import scheduling.ScheduledWork;
import schedulers.SchedulerExecutor;
import session.Connection;
import session.ConnectionHolder;
import simulated.SimulatedStoreBilling;
import sinks.AudioSink;
import tasks.DeferredTask;
import text.TextUtil;
import tracing.TraceSupport;

public final class TaskDispatcher2 implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to; a mismatch fails with
     * ClassCastException only when run is called, not when the dispatcher is built.
     */
    public final Object target;

    /**
     * Any kind that no case in run names, including negatives and values above 28, falls into the
     * default branch, which treats target as a NetworkTypeUpdate.
     */
    public TaskDispatcher2(int argCount, Object target) {
        this.kind = argCount;
        this.target = target;
    }

    // The event is not kept; only the handler entry is needed.
    public TaskDispatcher2(Map.Entry entry, Event event) {
        // Kind 11 makes run read the AutoInitHandler key of this entry.
        this.kind = 11;
        this.target = entry;
    }

    // Builds the emoji metadata from the requested font and reports the result to the loader's callback.
    private final void loadFontMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // A null callback means nobody is waiting for the result, so the font is never fetched and
        // cleanUp is not called on this path.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        Throwable failure;
        try {
            // From here on, every exception, including those thrown on purpose below, reaches the
            // outer catch and is reported through onFailed.
            FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                Object lock = loader.lock;
                synchronized (lock) {
                }
            }
            // Any nonzero code, including 2, ends the load as a failure; for example a code of 3
            // produces the message "fetchFonts result is not OK. (3)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                int traceFlags = TraceSupport.flags;
                // This trace section stays open across the typeface and metadata work; the catch
                // below closes it on failure and the endSection after the try closes it on
                // success, so begin and end calls always pair up.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                MultiTypeHelper multiTypeHelper = loader.fontProvider;
                Context context = loader.context;
                multiTypeHelper.getClass();
                FontInfo[] fonts = new FontInfo[]{fontInfo};
                TypefaceImpl typefaceImpl = TypefaceLoader.impl;
                Trace.beginSection(android.support.v4.media.session.b_2.W("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceLoader.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped font file and the typeface must exist before metadata can be
                // read; either being null is turned into a failure.
                MappedByteBuffer buffer = android.support.v4.media.session.b_2.H(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // The inner section is closed here on failure before rethrowing, so the outer
                // catch then closes only the buildTypeface section.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new MetadataRepo(typeface, MetadataReader.read(buffer));
                } catch (Throwable e) {
                    int flags = TraceSupport.flags;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            } catch (Throwable e) {
                int flags = TraceSupport.flags;
                Trace.endSection();
                throw e;
            }
            Trace.endSection();
            // The callback is read again under the lock because it may have been cleared while the
            // font was being loaded; onLoaded runs while the lock is held.
            synchronized (loader.lock) {
                Closeables callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // Success and failure both end in cleanUp, so the loader is released exactly once per
            // attempt that got past the early return.
            loader.cleanUp();
            return;
        } catch (Throwable e) {
            failure = e;
        }
        // Same pattern as on success: a callback removed in the meantime means the failure is
        // dropped silently.
        synchronized (loader.lock) {
            Closeables callback = loader.callback;
            if (callback != null) {
                callback.onFailed(failure);
            }
        }
        loader.cleanUp();
    }

    @Override
    public final void run() {
        // Shared by kinds 9 and 15, which each copy a listener into it under a lock and then call
        // it outside that lock.
        Object callback;
        switch (this.kind) {
            case 0:
                ((FontCallback) this.target).getClass();
                return;
            case 1:
                ((PendingJob) this.target).process();
                return;
            case 2:
                ((DeferredTask) this.target).perform();
                return;
            case 3:
                ScheduledWork scheduledWork = (ScheduledWork) this.target;
                Executor2 executor2 = scheduledWork.executor;
                SchedulerExecutor schedulerExecutor = (SchedulerExecutor) executor2;
                // Instead of running the scheduled work on the current thread, it is wrapped in a
                // new task and handed to the work's executor, which must be a SchedulerExecutor or
                // the cast fails.
                CallbackTask callbackTask = new CallbackTask(7, null, scheduledWork, null, null, null);
                schedulerExecutor.submit(callbackTask);
                return;
            case 4:
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                MediaFormat mediaFormat = audioRecorder.format;
                // Bytes per microsecond for 16-bit PCM: 2 bytes per sample times sample rate times
                // channels, scaled to microseconds; for 44100 Hz stereo that is 2 × 44100 × 2 ×
                // 1e-6 = 0.1764.
                audioRecorder.bytesPerMicrosecond = (16 / 8.0f) * mediaFormat.getInteger("sample-rate") * mediaFormat.getInteger("channel-count") * 1.0E-6f;
                // Kept outside the try so the catch can release a codec that was created but
                // failed later in setup.
                MediaCodec mediaCodec = null;
                try {
                    mediaCodec = MediaCodec.createByCodecName(audioRecorder.codecName);
                    // Encoder callbacks are delivered on the recorder's own looper thread; flag 1
                    // on configure selects encoder mode.
                    mediaCodec.setCallback(new EncoderCallback(audioRecorder), new Handler(audioRecorder.getLooper()));
                    mediaCodec.configure(mediaFormat, null, null, 1);
                    mediaCodec.start();
                    // The codec and sink are stored on the recorder only after every step has
                    // succeeded, so a partial setup never becomes visible.
                    AudioSink audioSink = audioRecorder.sinkFactory.create(audioRecorder.config.sinkId);
                    audioRecorder.codec = mediaCodec;
                    audioRecorder.sink = audioSink;
                    return;
                } catch (Exception exception) {
                    if (mediaCodec != null) {
                        mediaCodec.release();
                    }
                    audioRecorder.onError(exception);
                    return;
                }
            case 5:
                ((Host) this.target).controller.update();
                return;
            case 6:
                ((FrameTracker) this.target).pendingFrames--;
                return;
            case 7:
                VsyncRequester vsyncRequester = (VsyncRequester) this.target;
                // The requester itself is the vsync callback, so each run asks for exactly one
                // more frame callback.
                vsyncRequester.choreographer.postVsyncCallback(vsyncRequester);
                return;
            case 8:
                InstanceManager instanceManager = (InstanceManager) this.target;
                // When the manager is stopped, nothing is drained and the periodic release is not
                // scheduled again.
                if (!instanceManager.stopped) {
                    while (true) {
                        // Polls without blocking until the queue is empty, handling every
                        // reference the garbage collector has enqueued since the last pass.
                        WeakInstanceReference reference = (WeakInstanceReference) instanceManager.referenceQueue.poll();
                        if (reference == null) {
                            break;
                        }
                        HashMap identifierMap = instanceManager.identifiersByReference;
                        TypeIntrinsics.asMutableMap(identifierMap);
                        // A reference with no identifier was already handled elsewhere and is
                        // skipped.
                        Long identifier = (Long) identifierMap.remove(reference);
                        if (identifier != null) {
                            // The instance is dropped from both the weak and strong maps before
                            // Dart is told, so local lookups stop finding it at once.
                            instanceManager.weakInstances.remove(identifier);
                            instanceManager.strongInstances.remove(identifier);
                            CxrCallback cxrCallback = instanceManager.callback;
                            long identifierValue = identifier;
                            InstanceManagerApi instanceManagerApi = (InstanceManagerApi) cxrCallback.api;
                            RemovalReply removalReply = new RemovalReply(identifierValue, 0);
                            // Sends the identifier as a one-element list on the
                            // removeStrongReference channel; the reply goes to a CallbackTask
                            // holding a RemovalReply for the same identifier.
                            new messaging.BasicMessageChannel(instanceManagerApi.messenger,
                                    "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                    (messaging.Codec) InstanceManagerApi.codec.getValue(), null)
                                    .j(CollectionsKt.listOf(identifier), new CallbackTask(9, null, removalReply, null, null, null));
                        }
                    }
                    // Reschedules the release task so the queue keeps being drained every
                    // releaseDelay until the manager is stopped.
                    instanceManager.handler.postDelayed(instanceManager.releaseTask, instanceManager.releaseDelay);
                    return;
                }
                return;
            case 9:
                BillingBase billing = (SimulatedStoreBilling) this.target;
                LogLevel debugLevel = LogLevel.DEBUG;
                Logger logHandler = PurchasesLog.handler;
                // Logs only when the configured level is DEBUG or more verbose, prefixing the
                // message with "[Purchases] - ".
                if (LogSettings.level.compareTo(debugLevel) <= 0) {
                    j1_2.u(debugLevel, new StringBuilder("[Purchases] - "), logHandler,
                            "SimulatedStoreBillingAbstract: Starting connection");
                }
                // The listener is read under the billing instance's lock but called outside it, so
                // onConnected cannot deadlock against code holding that lock.
                synchronized (billing) {
                    callback = billing.stateListener;
                }
                if (callback != null) {
                    ((StateListener) callback).onConnected();
                    return;
                }
                return;
            case 10:
                // Does nothing when the channel has not been set; otherwise invokes "onComplete"
                // with no arguments and no result handler.
                MethodChannel eventSink = ((MainActivity) this.target).stateChannel;
                if (eventSink != null) {
                    eventSink.invokeMethod("onComplete", null, null);
                    return;
                }
                return;
            case 11:
                // Messaging is triggered only when auto-init is enabled at the time this runs, not
                // when the task was created.
                AutoInit autoInit = ((AutoInitHandler) ((Map.Entry) this.target).getKey()).autoInit;
                if (autoInit.isEnabled()) {
                    FirebaseMessaging messaging = (FirebaseMessaging) autoInit.messaging;
                    SharedUtils sharedUtils = FirebaseMessaging.n;
                    messaging.l();
                    return;
                }
                return;
            case 12:
                ((QueuedJob) this.target).process();
                return;
            case 13:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    // A null target makes this a no-op; otherwise the current thread's priority is
                    // set to 5 before the wrapped runnable runs on it.
                    android.os.Process.setThreadPriority(5);
                    runnable.run();
                    return;
                }
                return;
            case 14:
                ((QueuedJob) this.target).process();
                return;
            case 15:
                AmazonBilling amazonBilling = (AmazonBilling) this.target;
                // Returns without any change when no connection should be started, so repeated
                // runs do not register the listener twice.
                if (amazonBilling.shouldStartConnection()) {
                    ListenerHost listenerHost = amazonBilling.listenerHost;
                    Context context = amazonBilling.context;
                    ((DefaultListenerHost) listenerHost).getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The listener is registered before listenerRegistered is set and before the
                    // state listener hears onConnected.
                    PurchasingService.registerListener(context, amazonBilling);
                    amazonBilling.listenerRegistered = true;
                    synchronized (amazonBilling) {
                        callback = amazonBilling.stateListener;
                    }
                    if (callback != null) {
                        ((StateListener) callback).onConnected();
                    }
                    // Called after the state listener has been told, so any follow-up work starts
                    // with the connection already reported.
                    amazonBilling.onConnectionStarted();
                    return;
                }
                return;
            case 16:
                CXRSocketProtocol.a((CXRSocketProtocol) this.target);
                return;
            case 17:
                loadFontMetadata();
                return;
            case 18:
                Job job = (Job) this.target;
                // A null job is allowed and ignored; otherwise it is cancelled with no cause.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 19:
                Iterator iterator = ((ListenerSet) this.target).items.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                return;
            case 20:
                Connection connection = ((ConnectionHolder) this.target).connection;
                // Closes only an open connection, so running this twice is harmless.
                if (connection.isOpen()) {
                    connection.close();
                }
                return;
            case 21:
                J_2 lifecycleOwner = (J_2) this.target;
                androidx.lifecycle.v_2 registry = lifecycleOwner.f;
                // ON_PAUSE is dispatched when field b is zero, and c is set first so the check
                // below can follow it with ON_STOP in the same run.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true;
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                // ON_STOP needs both a zero and c set, so it never fires before a pause has been
                // recorded; d is set after dispatching it.
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleOwner.d = true;
                }
                return;
            case 22:
                FrameCapturer.a((FrameCapturer) this.target);
                return;
            case 23:
                ((EventChannel.EventSink) this.target).endOfStream();
                return;
            case 24:
                PendingAction pendingAction = (PendingAction) this.target;
                Runnable action = pendingAction.action;
                if (action != null) {
                    // The action is cleared after running so a second run does nothing; if it
                    // throws, it stays set and would run again.
                    action.run();
                    pendingAction.action = null;
                    return;
                }
                return;
            case 25:
                ((QueuedJob) this.target).process();
                return;
            case 26:
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ((Context) registration.context).unregisterReceiver((StateReceiver) registration.receiver);
                return;
            case 27:
                StateReceiver stateReceiver = (StateReceiver) this.target;
                // Forwards to the owner's target only while the receiver's settings are enabled,
                // passing the fixed arguments 3 and false.
                if (stateReceiver.settings.enabled) {
                    stateReceiver.owner.target.handle(3, false);
                    return;
                }
                return;
            case 28:
                CapabilitiesTask capabilitiesTask = (CapabilitiesTask) this.target;
                MethodChannel.Result methodResult = capabilitiesTask.result;
                ConnectivityManager connectivityManager = (ConnectivityManager) capabilitiesTask.source.manager;
                // Replies to the pending Flutter call with a description of the active network's
                // capabilities.
                methodResult.success(SharedUtils.describe(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            default:
                NetworkTypeUpdate update = (NetworkTypeUpdate) this.target;
                // The listener is held weakly; once it has been collected the update is dropped.
                MeterListener meterListener = (MeterListener) update.listenerRef.get();
                if (meterListener != null) {
                    int networkType = update.monitor.getNetworkType();
                    BandwidthMeter meter = meterListener.meter;
                    // All meter fields below are read and changed under the meter's lock, so a
                    // sample cannot be recorded halfway through the reset.
                    synchronized (meter) {
                        int previousType = meter.networkType;
                        // Proceeds only if the meter has no type yet or resets on every change,
                        // and either the type changed or no country is known; for example previous
                        // type 0, new type 5 and a known country passes because the type differs.
                        if ((previousType == 0 || meter.resetOnNetworkChange)
                                && (previousType != networkType || meter.countryCode == null)) {
                            meter.networkType = networkType;
                            // Types 0, 1 and 8 still store the new type but keep the current
                            // estimate, country and statistics.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country is resolved once and kept; later network changes
                                // reuse it.
                                if (meter.countryCode == null) {
                                    Context meterContext = meter.context;
                                    String tag = LogTag.TAG;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefer the network's country, falling back to the device locale.
                                    if (meterContext != null
                                            && (telephonyManager = (TelephonyManager) meterContext.getSystemService("phone"))
                                            != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = TextUtil.toUpperInvariant(networkCountryIso);
                                    } else {
                                        country = TextUtil.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    meter.countryCode = country;
                                }
                                // The estimate restarts from the initial value for the new type
                                // rather than carrying over measurements from the old network.
                                meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
                                meter.clock.getClass();
                                long now = SystemClock.elapsedRealtime();
                                // Elapsed time counts only while transfers are active; with none
                                // active the sample is reported with 0 ms.
                                int elapsedMs = meter.activeTransfers > 0 ? (int) (now - meter.sampleStartMs) : 0;
                                // The partial sample from the old network is reported with the new
                                // estimate before the counters are cleared.
                                meter.notifyBandwidthSample(meter.sampleBytes, elapsedMs, meter.bitrateEstimate);
                                // Starts a fresh sampling window at the current time with zero
                                // bytes, so the next sample measures only the new network.
                                meter.sampleStartMs = now;
                                meter.sampleBytes = 0L;
                                meter.totalBytes = 0L;
                                meter.totalElapsedMs = 0L;
                                // The percentile history is emptied and its sort order, next index
                                // and total weight reset, so earlier bandwidth samples no longer
                                // affect the estimate.
                                SlidingPercentile percentile = meter.percentile;
                                percentile.samples.clear();
                                percentile.sortOrder = -1;
                                percentile.nextIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
