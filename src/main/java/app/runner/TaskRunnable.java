/*
 * Wraps one deferred action in a Runnable that holds up to three untyped arguments and an integer
 * kind. run() casts those arguments to the types that kind needs and performs a single step. The
 * steps include delivering a push message, scheduling a transport event, forwarding WebView client
 * callbacks over a message channel, calling a billing client, loading emoji metadata, starting and
 * finishing work requests, and releasing audio and video resources. Kinds 8 and 7 work as a pair:
 * startWork builds a kind-7 task and attaches it to the new worker's future, and that task later
 * runs finishJob. Instances share nothing except the objects passed in, and every field except
 * hook is final.
 */
package app.runner;

import A0.N_2;
import tasks.CoroutineFutureResolver;

import webview.WebViewClientProxy;

import analytics.AnalyticsCollector.PeriodQueue;

import purchases.ThrowableLogMessage;
import purchases.ProductDetailsLookup;
import callbacks.ResumeCallback;

import work.WorkLogger;

import work.RunWorkerBlock;
import work.WorkerWrapper;

import purchases.LogIntent;
import purchases.LogIntentWhenMappings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import media.Player;
import player.TimelinePeriod;

import messaging.RemoteMessage;
import audio.AudioSinkRunnable;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;
import io.flutter.plugins.firebase.messaging.k_2;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import k0.B_2;
import kotlinx.coroutines.CompletableDeferred;
import player.MediaPeriodQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import collections.ImmutableListBuilder;
import collections.ImmutableLists;
import q3.a0_2;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 17 each have their own case, and any other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third depend on kind. Because they are cast only
     * inside run(), a wrong type shows up as a ClassCastException when the task runs, not when it
     * is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /** Kind 1 only: told once the event is scheduled, with null, or with the failure. */
    public transport.ScheduleCallback hook;

    /**
     * Builds a kind-1 task. Runtime, context and payload are stored, in that order, and the hook.
     */
    public TaskRunnable(transport.TransportRuntime runtime, transport.TransportContext context, transport.ScheduleCallback hook, transport.EventInternal payload) {
        kind = 1;
        first = runtime;
        second = context;
        third = payload;
        this.hook = hook;
    }

    /**
     * The general constructor takes the arguments in the order first, second, third, then kind,
     * and leaves hook null. Kind 1 calls hook.onSchedule, so a kind-1 task built here would throw
     * NullPointerException when run.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 7, built by startWork and attached to the worker's future. It reads the future's
     * Boolean result as the reschedule flag. Under the processor lock it then removes the running
     * entry for the id and reports the outcome to every registered execution listener.
     */
    private final void finishJob() {
        work.Processor scheduler = (work.Processor) first;
        futures.SafeFuture deferred = (futures.SafeFuture) second;
        WorkerWrapper workerWrapper = (WorkerWrapper) third;
        boolean reschedule;
        try {
            // If the future was interrupted or failed, reschedule is set to true. Work whose
            // result cannot be read is therefore reported as needing another run.
            reschedule = (Boolean) deferred.b.get();
        } catch (InterruptedException | ExecutionException e10) {
            reschedule = true;
        }
        synchronized (scheduler.k) {
            work.WorkGenerationalId workId = work.WorkSpecs.generationalId(workerWrapper.workSpec);
            String workSpecId = workId.workSpecId;
            // This is an identity check against the wrapper this task was built with. If a
            // different wrapper is now mapped to the id, that entry is left in place, so removing
            // by id alone would not be equivalent.
            if (scheduler.c(workSpecId) == workerWrapper) {
                scheduler.b(workSpecId);
            }
            WorkLogger.d().debug(work.Processor.TAG, work.Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Listeners are called while scheduler.k is still held, so listener code runs under
            // the processor lock and should not wait on another thread that needs it.
            ArrayList listeners = scheduler.j;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((work.ExecutionListener) it.next()).onExecuted(workId, reschedule);
            }
        }
    }

    /**
     * Kind 8. Starts a work request unless the same id is already running. A missing spec or a
     * generation mismatch hands the request to work.NotifyExecutedRunnable instead of running it.
     */
    private final void startWork() {
        emoji.EmojiDeleteKeyHelper workDelegate = (emoji.EmojiDeleteKeyHelper) first;
        work.StartStopToken workRequestWrapper = (work.StartStopToken) second;
        work.Processor scheduler = (work.Processor) workDelegate.b;
        work.WorkGenerationalId workId = workRequestWrapper.id;
        String workSpecId = workId.workSpecId;
        ArrayList queryResults = new ArrayList<>();
        // The query object receives queryResults, and the same list is later passed into the
        // worker parameters. A null result means there is no spec stored for this id.
        work.WorkSpec workSpec = (work.WorkSpec) scheduler.workDatabase.o(new work.WorkSpecTagsQuery(scheduler, queryResults, workSpecId, 1));
        if (workSpec == null) {
            WorkLogger.d().warning(work.Processor.TAG, "Didn't find WorkSpec for id " + workId);
            ((java.util.concurrent.Executor) scheduler.workTaskExecutor.e_3).execute(new work.NotifyExecutedRunnable(0, scheduler, workId));
            return;
        }
        // The inner block locks the same monitor again. Java monitors are reentrant, so the
        // nesting does not block.
        synchronized (scheduler.k) {
            boolean contains;
            synchronized (scheduler.k) {
                contains = scheduler.c(workSpecId) != null;
            }
            if (contains) {
                // This is the set of start tokens for the id that is already running. Its first
                // token supplies the running generation. For example, if generation 2 is running,
                // a request for generation 2 joins the set, while a request for generation 3 is
                // reported as executed and is not started.
                Set set = (Set) scheduler.h.get(workSpecId);
                // Only the same generation of the work joins the running one
                if (((work.StartStopToken) set.iterator().next()).id.b == workId.b) {
                    set.add(workRequestWrapper);
                    WorkLogger.d().debug(work.Processor.TAG, "Work " + workId + " is already enqueued for processing");
                } else {
                    ((java.util.concurrent.Executor) scheduler.workTaskExecutor.e_3).execute(new work.NotifyExecutedRunnable(0, scheduler, workId));
                }
                return;
            }
            // The stored spec's generation must equal the requested one. For example, a spec at t
            // = 4 and a request with b = 3 is a stale request: it is reported as executed and not
            // run.
            if (workSpec.t != workId.b) {
                ((java.util.concurrent.Executor) scheduler.workTaskExecutor.e_3).execute(new work.NotifyExecutedRunnable(0, scheduler, workId));
                return;
            }
            // Once no run exists for the id and the generation matches, a wrapper is built from
            // the processor's context, the spec and the query results.
            purchases.DiagnosticsTracker workParams = new purchases.DiagnosticsTracker(scheduler.b, scheduler.c, scheduler.workTaskExecutor, scheduler, scheduler.workDatabase, workSpec, queryResults);
            WorkerWrapper workerWrapper = new WorkerWrapper(workParams);
            CoroutineDispatcher future = (CoroutineDispatcher) workerWrapper.workTaskExecutor.c;
            // Each run gets a fresh Job, combined with the dispatcher from the task executor. The
            // coroutine that runs RunWorkerBlock is exposed as a future through the callback
            // adapter.
            CompletableJob context2 = JobKt.Job(null);
            CoroutineContext app2 = future.plus(context2);
            RunWorkerBlock block = new RunWorkerBlock(workerWrapper, null);
            CoroutineStart start = CoroutineStart.DEFAULT;
            futures.SafeFuture async = futures.CallbackToFutureAdapter.getFuture(new CoroutineFutureResolver(app2, start, block));
            // This kind-7 task runs finishJob with the same processor and wrapper. It is attached
            // to the future together with the processor's executor.
            TaskRunnable favorite = new TaskRunnable(scheduler, async, workerWrapper, 7);
            java.util.concurrent.Executor executor = (java.util.concurrent.Executor) scheduler.workTaskExecutor.e_3;
            async.b.a(favorite, executor);
            // Both maps are written inside scheduler.k. finishJob takes the same lock, so when it
            // runs on another thread it waits until the wrapper and its token set are both
            // recorded.
            scheduler.g.put(workSpecId, workerWrapper);
            HashSet favorite2 = new HashSet<>();
            favorite2.add(workRequestWrapper);
            scheduler.h.put(workSpecId, favorite2);
        }
        WorkLogger.d().debug(work.Processor.TAG, work.Processor.class.getSimpleName() + ": processing " + workId);
    }

    /**
     * Kind 12. It takes the list from the builder and stores ImmutableLists.l of it in the
     * tracker's b. When the list is non-empty, it also stores the list's first element and the
     * given value. Field d is computed from the player, list and period only while it is still
     * null. y() is always called last with the player's s() value.
     */
    private final void bindSession() {
        MediaPeriodQueue componentHolder = (MediaPeriodQueue) first;
        ImmutableListBuilder sessionFactory = (ImmutableListBuilder) second;
        N_2 session = (N_2) third;
        analytics.AnalyticsCollector dispatcher = componentHolder.analyticsCollector;
        a0_2 builtInPredefinedPropertiesStringArrayList = sessionFactory.f();
        PeriodQueue mediaPlayerExt = dispatcher.periodQueueTracker;
        Player player = dispatcher.player;
        mediaPlayerExt.b = ImmutableLists.l(builtInPredefinedPropertiesStringArrayList);
        // On an empty list, e_3 and f keep whatever values they held before this call.
        if (!builtInPredefinedPropertiesStringArrayList.isEmpty()) {
            mediaPlayerExt.e_3 = (N_2) builtInPredefinedPropertiesStringArrayList.get(0);
            mediaPlayerExt.f = session;
        }
        if ((N_2) mediaPlayerExt.d == null) {
            mediaPlayerExt.d = PeriodQueue.n(player, (a0_2) mediaPlayerExt.b, (N_2) mediaPlayerExt.e_3, (TimelinePeriod) mediaPlayerExt.a);
        }
        mediaPlayerExt.y(((B_2) player).s());
    }

    /**
     * Kind 13. It flushes and releases the track. Even if either call throws, the finally block
     * posts a notification for the listener and decrements the shared user count.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) first;
        Handler audioServiceHandler = (Handler) second;
        audio.AudioSinkListener mediaCrypto = (audio.AudioSinkListener) third;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Handler.post drops the message when the looper has quit. The alive check skips the
            // post entirely once the handler's thread has ended.
            if (audioServiceHandler.getLooper().getThread().isAlive()) {
                audioServiceHandler.post(new AudioSinkRunnable(9, mediaCrypto));
            }
            synchronized (m0.x_2.p) {
                // This reference count is guarded by m0.x_2.p. For example, with r = 2 the count
                // becomes 1 and the executor is kept. With r = 1 it becomes 0, so the executor is
                // shut down and the field is cleared.
                int i = m0.x_2.r - 1;
                m0.x_2.r = i;
                // The shared release executor goes away with its last user
                if (i == 0) {
                    ExecutorService executorService = m0.x_2.q;
                    executorService.shutdown();
                    m0.x_2.q = null;
                }
            }
        }
    }

    /**
     * Kind 15 passes the three arguments unchanged to the static EglRenderer.b.
     */
    private final void releaseRenderer() {
        EglRenderer.b((EglRenderer) first, (CountDownLatch) second, (EglRenderer.RenderListener) third);
    }

    /**
     * Kind 16 passes the three arguments unchanged to the static VideoFileRenderer.d.
     */
    private final void releaseVideoRenderer() {
        VideoFileRenderer.d((VideoFileRenderer) first, (VideoFrame.I420Buffer) second, (VideoFrame) third);
    }

    /**
     * Kind 17 calls the method named by second, with third as its arguments and no result
     * callback. When the emitter has no channel, the call is dropped without any signal.
     */
    private final void notifyCallback() {
        events.ChannelEventEmitter eventEmitter = (events.ChannelEventEmitter) first;
        String value = (String) second;
        MethodChannel eventSink = eventEmitter.channel;
        if (eventSink != null) {
            eventSink.invokeMethod(value, third, null);
        }
    }

    @Override
    public final void run() {
        // Each case casts the fields to its own types and returns, so no case falls through into
        // the next.
        switch (kind) {
            case 0: {
                // Kind 0 handles a received push message. The broadcast's pending result is
                // finished in the finally block, so the receiver is released on every path,
                // including when delivery throws.
                RemoteMessage msg = (RemoteMessage) first;
                Context msgContext = (Context) second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                HashMap map = FlutterFirebaseMessagingReceiver.a;
                try {
                    // The message is passed to messaging.RemoteMessageLiveData only when c() returns non-null. Delivery
                    // below happens either way.
                    if (msg.c() != null) {
                        messaging.RemoteMessageLiveData.getInstance().postMessage(msg);
                    }
                    // In the foreground, the message is delivered in-process through k_2.l, which
                    // is created on first use.
                    if (messaging.ForegroundCheck.isApplicationForeground(msgContext)) {
                        if (k_2.l == null) {
                            k_2.l = new k_2();
                        }
                        k_2.l.g(msg);
                    } else {
                        Intent intent = new Intent(msgContext, FlutterFirebaseMessagingBackgroundService.class);
                        // Otherwise the message is written to a Parcel and its raw bytes are
                        // stored under "notification", and the intent is handed to the background
                        // service.
                        Parcel parcel = Parcel.obtain();
                        msg.writeToParcel(parcel, 0);
                        intent.putExtra("notification", parcel.marshall());
                        BaseBundle data = msg.data;
                        // The original priority is preferred, falling back to the plain priority.
                        // Only the exact value "high" counts as high priority; "normal", null or
                        // any other value gives false.
                        String priority = data.getString("google.original_priority");
                        if (priority == null) {
                            priority = data.getString("google.priority");
                        }
                        boolean highPriority = "high".equals(priority);
                        if (!highPriority) {
                            "normal".equals(priority);
                        }
                        FlutterFirebaseMessagingBackgroundService.d(msgContext, intent, highPriority);
                    }
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            case 1: {
                // Kind 1 is built only by the four-argument constructor, which is the one that
                // sets hook.
                transport.TransportRuntime runtime = (transport.TransportRuntime) first;
                transport.TransportContext transportContext = (transport.TransportContext) second;
                String backendName = transportContext.a;
                transport.EventInternal event = (transport.EventInternal) third;
                Logger logger = transport.TransportRuntime.LOGGER;
                // Any exception while looking up the backend or scheduling is logged and
                // handed to the hook, so it never leaves run().
                try {
                    // An unregistered backend name logs a warning and fails the hook. The event
                    // is not scheduled.
                    transport.TransportBackend transportFactory = runtime.backendRegistry.a(backendName);
                    if (transportFactory == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        hook.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend first decorates the event. Scheduling then means passing a
                        // kind-2 CoroutineFutureResolver for the runtime, context and decorated
                        // event to the store's m(). The hook receives null only after m() returns
                        // without throwing.
                        transport.EventInternal decoratedEvent = ((transport.CctBackend) transportFactory).decorate(event);
                        transport.EventStore store = runtime.eventStore;
                        CoroutineFutureResolver purchaseEventHandler = new CoroutineFutureResolver(runtime, transportContext, decoratedEvent, 2);
                        F2.h_2 schedulerExecutor = (F2.h_2) store;
                        schedulerExecutor.m(purchaseEventHandler);
                        hook.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    hook.onSchedule(e);
                }
                return;
            }
            case 2: {
                // Kind 2 forwards a client-certificate request to the Pigeon channel. This happens
                // only if the instance manager knows the proxy; otherwise an error is built
                // through A3.a_2.B and no message is sent.
                WebViewClientProxy webViewClient = (WebViewClientProxy) first;
                WebView webView = (WebView) second;
                ClientCertRequest secretKey = (ClientCertRequest) third;
                webview.PigeonProxyApi pigeonHandler = webViewClient.api;
                webview.ResultCallback p4Notifier = new webview.ResultCallback(2);
                bridge.PigeonProxyApiRegistrar androidAudioServer = pigeonHandler.registrar;
                webview.InstanceManager instanceManager = (webview.InstanceManager) androidAudioServer.instanceManager;
                if (!instanceManager.d(webViewClient)) {
                    A3.a_2.B("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) androidAudioServer.binaryMessenger;
                    messaging.Codec codec = androidAudioServer.getCodec();
                    messaging.BasicMessageChannel wrappedData = new messaging.BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null);
                    // The list is sent in the order client, view, request. The reply goes to a
                    // ReplyCallback that wraps a new ResultCallback.
                    Object[] objectTokens = {webViewClient, webView, secretKey};
                    wrappedData.j(kotlin.collections.CollectionsKt.listOf(objectTokens), new callbacks.ReplyCallback(29, p4Notifier));
                }
                return;
            }
            case 3: {
                // Kind 3 follows the same steps as kind 2 for requestLoading. It sends the
                // WebResourceRequest instead and uses a ReplyHandler for the reply.
                WebViewClientProxy webViewClient2 = (WebViewClientProxy) first;
                WebView webView2 = (WebView) second;
                WebResourceRequest adapter = (WebResourceRequest) third;
                webview.PigeonProxyApi pigeonHandler2 = webViewClient2.api;
                webview.ResultCallback p4NotifierWrapper = new webview.ResultCallback(2);
                bridge.PigeonProxyApiRegistrar androidAudioServer2 = pigeonHandler2.registrar;
                webview.InstanceManager instanceManager2 = (webview.InstanceManager) androidAudioServer2.instanceManager;
                if (!instanceManager2.d(webViewClient2)) {
                    A3.a_2.B("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                } else {
                    BinaryMessenger messenger2 = (BinaryMessenger) androidAudioServer2.binaryMessenger;
                    messaging.Codec codec2 = androidAudioServer2.getCodec();
                    messaging.BasicMessageChannel scopedHandler = new messaging.BasicMessageChannel(messenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec2, null);
                    scopedHandler.j(kotlin.collections.CollectionsKt.listOf(new Object[]{webViewClient2, webView2, adapter}), new webview.ReplyHandler(0, p4NotifierWrapper));
                }
                return;
            }
            case 4: {
                // Kind 4 calls client.c(), then uses the shared flag so that only the first runner
                // to set it completes the deferred with false. Any later runner logs an error code
                // instead: 22 after a normal return, 23 after an IllegalArgumentException, 24
                // after any other Throwable.
                billing.BillingClient client = (billing.BillingClient) first;
                AtomicBoolean atomicBooleanValue = (AtomicBoolean) second;
                CompletableDeferred element = (CompletableDeferred) third;
                // Left early when the call failed with an IllegalArgumentException
                attempt: {
                    try {
                        try {
                            // An IllegalArgumentException from this call is logged here and
                            // handled after the labeled block. Any other throwable goes to the
                            // outer catch.
                            client.c();
                        } catch (IllegalArgumentException e) {
                            LogIntent errorCode = LogIntent.GOOGLE_ERROR;
                            ThrowableLogMessage error = new ThrowableLogMessage(errorCode, e, 0);
                            // The branch is chosen by the mapping table's entry for GOOGLE_ERROR.
                            // The levelled branches log only when the configured level Z4.n_2.a
                            // compares at or below that branch's level. The branch without a level
                            // always calls f.
                            switch (LogIntentWhenMappings.$SwitchMap$Z4$E_2[errorCode.ordinal()]) {
                                case 1:
                                case 5:
                                case 8:
                                case 9: {
                                    purchases.LogLevel debug = purchases.LogLevel.DEBUG;
                                    P4.Y_2 loggerWrapper = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(debug) <= 0) {
                                        loggerWrapper.j("[Purchases] - " + debug.name(), (String) error.c());
                                    }
                                    break;
                                }
                                case 2:
                                case 6:
                                case 12:
                                case 14:
                                    Z4.H_2.a.f((String) error.c(), null);
                                    break;
                                case 3:
                                case 10:
                                case 11:
                                case 13: {
                                    purchases.LogLevel additional = purchases.LogLevel.WARN;
                                    P4.Y_2 detail = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(additional) <= 0) {
                                        detail.a("[Purchases] - " + additional.name(), (String) error.c());
                                    }
                                    break;
                                }
                                case 4:
                                case 7: {
                                    purchases.LogLevel priority = purchases.LogLevel.INFO;
                                    P4.Y_2 eagerLogger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(priority) <= 0) {
                                        eagerLogger.n("[Purchases] - " + priority.name(), (String) error.c());
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            // This skips the rest of the labeled block, so the flag is checked at
                            // the code that follows it.
                            break attempt;
                        }
                    } catch (Throwable th) {
                        // On an unexpected failure, the first runner completes the deferred and
                        // later runners log code 24. In both cases the throwable is rethrown out
                        // of run().
                        if (atomicBooleanValue.getAndSet(true)) {
                            LogIntent styledErrorCode = LogIntent.GOOGLE_ERROR;
                            purchases.ErrorCodeLogMessage errorHolder = new purchases.ErrorCodeLogMessage(styledErrorCode, 24);
                            switch (LogIntentWhenMappings.$SwitchMap$Z4$E_2[styledErrorCode.ordinal()]) {
                                case 1:
                                case 5:
                                case 8:
                                case 9: {
                                    purchases.LogLevel category = purchases.LogLevel.DEBUG;
                                    P4.Y_2 instance = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(category) <= 0) {
                                        String prefix = A3.a_2.p(category, new StringBuilder("[Purchases] - "));
                                        String value5 = (String) errorHolder.c();
                                        instance.j(prefix, value5);
                                    }
                                    break;
                                }
                                case 2:
                                case 6:
                                case 12:
                                case 14:
                                    Z4.H_2.a.f((String) errorHolder.c(), null);
                                    break;
                                case 3:
                                case 10:
                                case 11:
                                case 13: {
                                    purchases.LogLevel title = purchases.LogLevel.WARN;
                                    P4.Y_2 logger5 = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(title) <= 0) {
                                        logger5.a(A3.a_2.p(title, new StringBuilder("[Purchases] - ")), (String) errorHolder.c());
                                    }
                                    break;
                                }
                                case 4:
                                case 7: {
                                    purchases.LogLevel level = purchases.LogLevel.INFO;
                                    P4.Y_2 logger6 = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(level) <= 0) {
                                        logger6.n(A3.a_2.p(level, new StringBuilder("[Purchases] - ")), (String) errorHolder.c());
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            element.complete(Boolean.FALSE);
                        }
                        throw th;
                    }
                    // For example, on a first call the flag is false: getAndSet returns false and
                    // sets it to true, so the deferred is completed with false. A second runner
                    // holding the same flag gets true and logs code 22 instead.
                    if (atomicBooleanValue.getAndSet(true)) {
                        LogIntent customType = LogIntent.GOOGLE_ERROR;
                        purchases.ErrorCodeLogMessage overload = new purchases.ErrorCodeLogMessage(customType, 22);
                        switch (LogIntentWhenMappings.$SwitchMap$Z4$E_2[customType.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                purchases.LogLevel quietLevel = purchases.LogLevel.DEBUG;
                                P4.Y_2 quietLogger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(quietLevel) <= 0) {
                                    String quietMsg = A3.a_2.p(quietLevel, new StringBuilder("[Purchases] - "));
                                    String quietMessage = (String) overload.c();
                                    quietLogger.j(quietMsg, quietMessage);
                                }
                                break;
                            }
                            case 2:
                            case 6:
                            case 12:
                            case 14:
                                Z4.H_2.a.f((String) overload.c(), null);
                                break;
                            case 3:
                            case 10:
                            case 11:
                            case 13: {
                                purchases.LogLevel warningLevel = purchases.LogLevel.WARN;
                                P4.Y_2 warningLogger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(warningLevel) <= 0) {
                                    warningLogger.a(A3.a_2.p(warningLevel, new StringBuilder("[Purchases] - ")), (String) overload.c());
                                }
                                break;
                            }
                            case 4:
                            case 7: {
                                purchases.LogLevel alertLevel = purchases.LogLevel.INFO;
                                P4.Y_2 alertLogger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(alertLevel) <= 0) {
                                    alertLogger.n(A3.a_2.p(alertLevel, new StringBuilder("[Purchases] - ")), (String) overload.c());
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        return;
                    }
                    element.complete(Boolean.FALSE);
                    return;
                }
                // After an IllegalArgumentException, the first runner still completes the deferred
                // with false, while later runners log code 23.
                if (!atomicBooleanValue.getAndSet(true)) {
                    element.complete(Boolean.FALSE);
                    return;
                }
                LogIntent fallbackCode = LogIntent.GOOGLE_ERROR;
                purchases.ErrorCodeLogMessage fallback = new purchases.ErrorCodeLogMessage(fallbackCode, 23);
                switch (LogIntentWhenMappings.$SwitchMap$Z4$E_2[fallbackCode.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        purchases.LogLevel debugLevel = purchases.LogLevel.DEBUG;
                        P4.Y_2 debugLogger = Z4.H_2.a;
                        if (Z4.n_2.a.compareTo(debugLevel) <= 0) {
                            String k3 = A3.a_2.p(debugLevel, new StringBuilder("[Purchases] - "));
                            String overloadedMsg = (String) fallback.c();
                            debugLogger.j(k3, overloadedMsg);
                        }
                        break;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        Z4.H_2.a.f((String) fallback.c(), null);
                        break;
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        purchases.LogLevel criticalLevel = purchases.LogLevel.WARN;
                        P4.Y_2 criticalLogger = Z4.H_2.a;
                        if (Z4.n_2.a.compareTo(criticalLevel) <= 0) {
                            criticalLogger.a(A3.a_2.p(criticalLevel, new StringBuilder("[Purchases] - ")), (String) fallback.c());
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        purchases.LogLevel infoLevel = purchases.LogLevel.INFO;
                        P4.Y_2 infoLogger = Z4.H_2.a;
                        if (Z4.n_2.a.compareTo(infoLevel) <= 0) {
                            infoLogger.n(A3.a_2.p(infoLevel, new StringBuilder("[Purchases] - ")), (String) fallback.c());
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 5: {
                // Kind 5 calls the method named by second on the plugin's channel, with third as
                // its arguments. When no channel is set, nothing is sent.
                bridge.MethodChannelPlugin pair = (bridge.MethodChannelPlugin) first;
                String paymentKey = (String) second;
                Object productKey = third;
                MethodChannel sink = pair.channel;
                if (sink != null) {
                    sink.invokeMethod(paymentKey, productKey, null);
                }
                return;
            }
            case 6: {
                // Kind 6 gets the emoji config for the loader's context. A null config becomes a
                // RuntimeException that is caught below. The loader's executor is set under its
                // lock d, and loading then starts with a callback that wraps the given callback
                // and executor.
                emoji.BackgroundDefaultLoader fontPair = (emoji.BackgroundDefaultLoader) first;
                emoji.MetadataLoaderCallback fontType = (emoji.MetadataLoaderCallback) second;
                ThreadPoolExecutor fontStyle = (ThreadPoolExecutor) third;
                try {
                    emoji.EmojiCompatConfig codePoint = android.support.v4.media.session.b_2.l(fontPair.context);
                    if (codePoint == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emoji.FontRequestLoader emojiExtractor = (emoji.FontRequestLoader) ((emoji.MetadataRepoLoader) codePoint.metadataLoader);
                    synchronized (emojiExtractor.d) {
                        emojiExtractor.f = fontStyle;
                    }
                    emoji.MetadataRepoLoader inverseOp = (emoji.MetadataRepoLoader) codePoint.metadataLoader;
                    emoji.ExecutorLoaderCallback charFontBuilder = new emoji.ExecutorLoaderCallback(fontType, fontStyle);
                    inverseOp.a(charFontBuilder);
                } catch (Throwable th) {
                    // Any failure, including a missing font provider, is reported to the callback
                    // and the executor is shut down. On success the executor keeps running, held
                    // by the loader and the wrapping callback.
                    fontType.v(th);
                    fontStyle.shutdown();
                }
                return;
            }
            case 7: {
                finishJob();
                return;
            }
            case 8: {
                startWork();
                return;
            }
            case 9: {
                // Kind 9 handles the intent. The pending result is completed with null in the
                // finally block, so waiting callers are released even if handling throws, and that
                // exception still leaves run().
                messaging.IntentHandler sourceDataSource = (messaging.IntentHandler) first;
                Intent intentWrapper = (Intent) second;
                callbacks.PendingCallResult infoWrapper = (callbacks.PendingCallResult) third;
                try {
                    sourceDataSource.b(intentWrapper);
                } finally {
                    infoWrapper.b(null);
                }
                return;
            }
            case 10: {
                // Kind 10 turns each entry into a pair of its key and the list from b_2.G. It puts
                // those pairs into the given map and resumes the continuation with that map.
                LinkedHashMap linkedHashMap = (LinkedHashMap) first;
                Iterable iterable = (List) second;
                ResumeCallback cont = (ResumeCallback) third;
                // collectionSizeOrDefault gives the iterable's size as the initial capacity, or 10
                // when the size is not known.
                ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    collections.KeyedEntry entry = (collections.KeyedEntry) it.next();
                    String itemKey = entry.a().a();
                    List localValue = android.support.v4.media.session.b_2.G(entry);
                    destination.add(new kotlin.Pair(itemKey, localValue));
                }
                // putAll on a LinkedHashMap overwrites the value for a duplicate key but keeps
                // that key's first insertion position.
                kotlin.collections.MapsKt.putAll(linkedHashMap, destination);
                cont.b(linkedHashMap);
                return;
            }
            case 11: {
                // Kind 11 gathers the details stored for each key in the lookup, skipping keys
                // with no details. It drops those whose a equals the given product's a, passes the
                // rest to deltas.k, and then calls the completion callback.
                purchases.ProductManager manager = (purchases.ProductManager) first;
                purchases.ProductQuery queryList = (purchases.ProductQuery) second;
                purchases.ProductDetails productDetails = (purchases.ProductDetails) third;
                ProductDetailsLookup lookupTable = manager.productLookup;
                Iterable keys = android.support.v4.media.session.b_2.J(lookupTable);
                ArrayList unchecked = new ArrayList<>();
                Iterator it2 = keys.iterator();
                while (it2.hasNext()) {
                    purchases.ProductDetails p4ProductDetails = lookupTable.a((String) it2.next());
                    if (p4ProductDetails != null) {
                        unchecked.add(p4ProductDetails);
                    }
                }
                ArrayList remaining = new ArrayList<>();
                Iterator it3 = unchecked.iterator();
                while (it3.hasNext()) {
                    Object id = it3.next();
                    // For example, if the lookup holds A, B and C and the given product is B, then
                    // A and C are added. When productDetails is null, the comparison is against
                    // null, so no entry is dropped by this test.
                    if (!((purchases.ProductDetails) id).a.equals(productDetails != null ? productDetails.a : null)) {
                        remaining.add(id);
                    }
                }
                collections.UpdateCollector deltas = queryList.deltas;
                Iterator it4 = remaining.iterator();
                while (it4.hasNext()) {
                    purchases.ProductDetails updatedProduct = (purchases.ProductDetails) it4.next();
                    deltas.k(updatedProduct);
                }
                messaging.RemoteMessageLiveData cxrCallback = queryList.callback;
                ((callbacks.CompletionCallback) cxrCallback.b).onComplete();
                return;
            }
            case 12: {
                bindSession();
                return;
            }
            case 13: {
                releaseAudioTrack();
                return;
            }
            case 14: {
                // Kind 14 passes the renderer, latch and frame listener unchanged to the static
                // EglRenderer.f.
                EglRenderer snapshot = (EglRenderer) first;
                CountDownLatch boxCountDownLatch = (CountDownLatch) second;
                EglRenderer.FrameListener frameListener = (EglRenderer.FrameListener) third;
                EglRenderer.f(snapshot, boxCountDownLatch, frameListener);
                return;
            }
            case 15: {
                releaseRenderer();
                return;
            }
            case 16: {
                releaseVideoRenderer();
                return;
            }
            case 17: {
                notifyCallback();
                return;
            }
            default: {
                // This branch is taken for any kind outside 0 to 17. It stores name in the store's
                // c. If entry.n() is non-null, it puts that result into the table under the key
                // entry.f() and sets the region's v to true. region.i() is called in either case.
                w0.f_2 keyMap = (w0.f_2) first;
                String name = (String) second;
                w0.e entry = (w0.e) third;
                w0.p_2 store = (w0.p_2) keyMap.c.b;
                w0.r_2 region = store.d;
                store.c = name;
                w0.E_2 result = entry.n();
                if (result != null) {
                    w0.m_2 table = region.d;
                    int size = entry.f();
                    table.i.c.put(size, result);
                    region.v = true;
                }
                region.i();
                return;
            }
        }
    }
}
