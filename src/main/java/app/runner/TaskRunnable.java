package app.runner;

import A0.N_2;
import A0.U_2;

import K6.Y_2;

import l0.d_2.PeriodQueue;

import P4.e1;
import P4.g0_2;
import P4.w0_2;

import Y1.x_2;

import Z1.H_2;
import Z1.K_2;

import Z4.E_2;
import Z4.G_2;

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

import d0.M_2;
import d0.P_2;

import h4.w_2;
import h4.y_2;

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
import k0.T_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import q3.F_2;
import q3.I_2;
import q3.a0_2;

/**
 * One Runnable for many unrelated jobs: kind picks the branch in run(), and each branch casts
 * first, second and third to the types it expects. Pairing a kind with the wrong argument types
 * fails with a ClassCastException only when the task runs.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Kind 1 only: told once the event is scheduled, with null, or with the failure. */
    public x3.a_2 hook;

    /**
     * Builds a kind-1 task. Runtime, context and payload are stored, in that order, and the hook.
     */
    public TaskRunnable(D2.a_2 runtime, y2.i_2 context, x3.a_2 hook, y2.h_2 payload) {
        kind = 1;
        first = runtime;
        second = context;
        third = payload;
        this.hook = hook;
    }

    /**
     * Any kind other than 0 to 17 falls through to the default branch of run(), so a mistyped kind
     * still runs, just with the default branch's casts.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 7. Runs as the completion listener that startWork registers on the worker's future. It
     * takes the worker out of the scheduler and tells every listener the outcome.
     */
    private final void finishJob() {
        Z1.e scheduler = (Z1.e) first;
        w.k_2 deferred = (w.k_2) second;
        K_2 workerWrapper = (K_2) third;
        boolean reschedule;
        try {
            // An interrupted or failed future is reported as reschedule = true rather than false.
            reschedule = (Boolean) deferred.b.get();
        } catch (InterruptedException | ExecutionException e10) {
            reschedule = true;
        }
        synchronized (scheduler.k) {
            g2.j workId = f1.c_2.l(workerWrapper.a);
            String workSpecId = workId.a;
            // Removes the entry only if this wrapper is still the one registered for the id. A
            // different wrapper registered later under the same id is left in place.
            if (scheduler.c(workSpecId) == workerWrapper) {
                scheduler.b(workSpecId);
            }
            x_2.d().a(Z1.e.l, Z1.e.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Listeners are called while scheduler.k is held, so they run one at a time and never
            // overlap a registration in startWork.
            ArrayList listeners = scheduler.j;
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Z1.b_2) it.next()).a(workId, reschedule);
            }
        }
    }

    /**
     * Kind 8. Starts a work request unless the same id is already running. A missing spec or a
     * generation mismatch hands the request to Z1.d_2 instead of running it.
     */
    private final void startWork() {
        R2.h_2 workDelegate = (R2.h_2) first;
        Z1.j workRequestWrapper = (Z1.j) second;
        Z1.e scheduler = (Z1.e) workDelegate.b;
        g2.j workId = workRequestWrapper.a;
        String workSpecId = workId.a;
        ArrayList queryResults = new ArrayList<>();
        // The query fills queryResults as a side effect. The list is later passed to the worker
        // parameters.
        g2.q workSpec = (g2.q) scheduler.e.o(new Q3.e(scheduler, queryResults, workSpecId, 1));
        if (workSpec == null) {
            x_2.d().g(Z1.e.l, "Didn't find WorkSpec for id " + workId);
            ((W2.a_2) scheduler.d.e_3).execute(new Z1.d_2(0, scheduler, workId));
            return;
        }
        synchronized (scheduler.k) {
            boolean contains;
            // The lock is re-entrant, so taking scheduler.k again inside itself does not block.
            synchronized (scheduler.k) {
                contains = scheduler.c(workSpecId) != null;
            }
            if (contains) {
                Set set = (Set) scheduler.h.get(workSpecId);
                // Only the same generation of the work joins the running one
                if (((Z1.j) set.iterator().next()).a.b == workId.b) {
                    set.add(workRequestWrapper);
                    x_2.d().a(Z1.e.l, "Work " + workId + " is already enqueued for processing");
                } else {
                    ((W2.a_2) scheduler.d.e_3).execute(new Z1.d_2(0, scheduler, workId));
                }
                return;
            }
            // The stored spec's generation must equal the request's generation. A request for any
            // other generation is not started.
            if (workSpec.t != workId.b) {
                ((W2.a_2) scheduler.d.e_3).execute(new Z1.d_2(0, scheduler, workId));
                return;
            }
            D3.a_2 workParams = new D3.a_2(scheduler.b, scheduler.c, scheduler.d, scheduler, scheduler.e, workSpec, queryResults);
            K_2 workerWrapper = new K_2(workParams);
            CoroutineDispatcher future = (CoroutineDispatcher) workerWrapper.d.c;
            CompletableJob context2 = JobKt.Job(null);
            CoroutineContext app2 = future.plus(context2);
            H_2 block = new H_2(workerWrapper, null);
            CoroutineStart start = CoroutineStart.DEFAULT;
            w.k_2 async = g.b_2.n(new U_2(app2, start, block));
            // The completion listener is attached before the maps are filled. finishJob needs the
            // same lock, so even if the future completes at once it cannot run before the puts
            // below.
            TaskRunnable favorite = new TaskRunnable(scheduler, async, workerWrapper, 7);
            W2.a_2 executor = (W2.a_2) scheduler.d.e_3;
            async.b.a(favorite, executor);
            // g and h are always filled together under the lock: g holds the running wrapper and h
            // holds the set of requests that share it.
            scheduler.g.put(workSpecId, workerWrapper);
            HashSet favorite2 = new HashSet<>();
            favorite2.add(workRequestWrapper);
            scheduler.h.put(workSpecId, favorite2);
        }
        x_2.d().a(Z1.e.l, Z1.e.class.getSimpleName() + ": processing " + workId);
    }

    /**
     * Kind 12. Stores the new list on mediaPlayerExt. Only a non-empty list replaces e_3 with its
     * first element and f with session. An empty list leaves both as they were.
     */
    private final void bindSession() {
        T_2 componentHolder = (T_2) first;
        F_2 sessionFactory = (F_2) second;
        N_2 session = (N_2) third;
        l0.d_2 dispatcher = componentHolder.c;
        a0_2 builtInPredefinedPropertiesStringArrayList = sessionFactory.f();
        PeriodQueue mediaPlayerExt = dispatcher.d;
        M_2 player = dispatcher.g;
        mediaPlayerExt.b = I_2.l(builtInPredefinedPropertiesStringArrayList);
        if (!builtInPredefinedPropertiesStringArrayList.isEmpty()) {
            mediaPlayerExt.e_3 = (N_2) builtInPredefinedPropertiesStringArrayList.get(0);
            mediaPlayerExt.f = session;
        }
        // d is built only once. Later calls keep the existing value.
        if ((N_2) mediaPlayerExt.d == null) {
            mediaPlayerExt.d = PeriodQueue.n(player, (a0_2) mediaPlayerExt.b, (N_2) mediaPlayerExt.e_3, (P_2) mediaPlayerExt.a);
        }
        mediaPlayerExt.y(((B_2) player).s());
    }

    /**
     * Kind 13. The finally block runs the post and the counter update even when flush or release
     * throws.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) first;
        Handler audioServiceHandler = (Handler) second;
        g0.m_2 mediaCrypto = (g0.m_2) third;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Posts only while the handler's looper thread is alive.
            if (audioServiceHandler.getLooper().getThread().isAlive()) {
                audioServiceHandler.post(new y_2(9, mediaCrypto));
            }
            synchronized (m0.x_2.p) {
                // m0.x_2.r counts users of the shared executor m0.x_2.q. At zero the executor is
                // shut down and the field is cleared, so a decrement without a matching increment
                // would shut it down early.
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

    private final void releaseRenderer() {
        EglRenderer.b((EglRenderer) first, (CountDownLatch) second, (EglRenderer.RenderListener) third);
    }

    private final void releaseVideoRenderer() {
        VideoFileRenderer.d((VideoFileRenderer) first, (VideoFrame.I420Buffer) second, (VideoFrame) third);
    }

    /**
     * Kind 17. When no sink is attached, the value is dropped.
     */
    private final void notifyCallback() {
        t2.e eventEmitter = (t2.e) first;
        String value = (String) second;
        MethodChannel eventSink = eventEmitter.b;
        if (eventSink != null) {
            eventSink.invokeMethod(value, third, null);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                w_2 msg = (w_2) first;
                Context msgContext = (Context) second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                HashMap map = FlutterFirebaseMessagingReceiver.a;
                try {
                    // The message is passed to j4.c_2 only when c() returns non-null. Delivery
                    // below happens either way.
                    if (msg.c() != null) {
                        j4.c_2.i().q(msg);
                    }
                    // When H reports true, the message goes to the lazily created k_2.l. Otherwise
                    // it is marshalled into a parcel and handed to the background service.
                    if (P5.b_2.H(msgContext)) {
                        if (k_2.l == null) {
                            k_2.l = new k_2();
                        }
                        k_2.l.g(msg);
                    } else {
                        Intent intent = new Intent(msgContext, FlutterFirebaseMessagingBackgroundService.class);
                        Parcel parcel = Parcel.obtain();
                        msg.writeToParcel(parcel, 0);
                        intent.putExtra("notification", parcel.marshall());
                        BaseBundle data = msg.a;
                        // The original priority takes precedence over google.priority. Only "high"
                        // makes the hand-off high priority. Any other value, including a missing
                        // one, does not.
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
                    // finish() is called on every path, including when delivery throws, so the
                    // broadcast's pending result is always completed.
                    pendingResult.finish();
                }
                return;
            }
            case 1: {
                D2.a_2 runtime = (D2.a_2) first;
                y2.i_2 transportContext = (y2.i_2) second;
                String backendName = transportContext.a;
                y2.h_2 event = (y2.h_2) third;
                Logger logger = D2.a_2.f;
                // Any exception while looking up the backend or scheduling is logged and
                // handed to the hook, so it never leaves run().
                try {
                    // An unregistered backend name logs a warning and fails the hook. The event
                    // is not scheduled.
                    z2.f_2 transportFactory = runtime.c.a(backendName);
                    if (transportFactory == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        hook.a(new IllegalArgumentException(message));
                    } else {
                        y2.h_2 decoratedEvent = ((w2.b_2) transportFactory).a(event);
                        G2.c_2 store = runtime.e;
                        U_2 purchaseEventHandler = new U_2(runtime, transportContext, decoratedEvent, 2);
                        F2.h_2 schedulerExecutor = (F2.h_2) store;
                        schedulerExecutor.m(purchaseEventHandler);
                        hook.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    hook.a(e);
                }
                return;
            }
            case 2: {
                Y_2 webViewClient = (Y_2) first;
                WebView webView = (WebView) second;
                ClientCertRequest secretKey = (ClientCertRequest) third;
                K6.m_2 pigeonHandler = webViewClient.a;
                K6.p_2 p4Notifier = new K6.p_2(2);
                C7.d_2 androidAudioServer = pigeonHandler.a;
                K6.c_2 instanceManager = (K6.c_2) androidAudioServer.c;
                // When the client is not in the instance manager, an error is reported and no
                // message is sent over the channel.
                if (!instanceManager.d(webViewClient)) {
                    A3.a_2.B("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) androidAudioServer.b;
                    w6.o_2 codec = androidAudioServer.o();
                    u4.d_2 wrappedData = new u4.d_2(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null);
                    Object[] objectTokens = {webViewClient, webView, secretKey};
                    wrappedData.j(kotlin.collections.CollectionsKt.listOf(objectTokens), new J0.a_2(29, p4Notifier));
                }
                return;
            }
            case 3: {
                Y_2 webViewClient2 = (Y_2) first;
                WebView webView2 = (WebView) second;
                WebResourceRequest adapter = (WebResourceRequest) third;
                K6.m_2 pigeonHandler2 = webViewClient2.a;
                K6.p_2 p4NotifierWrapper = new K6.p_2(2);
                C7.d_2 androidAudioServer2 = pigeonHandler2.a;
                K6.c_2 instanceManager2 = (K6.c_2) androidAudioServer2.c;
                // When the client is not in the instance manager, an error is reported and no
                // message is sent over the channel.
                if (!instanceManager2.d(webViewClient2)) {
                    A3.a_2.B("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                } else {
                    BinaryMessenger messenger2 = (BinaryMessenger) androidAudioServer2.b;
                    w6.o_2 codec2 = androidAudioServer2.o();
                    u4.d_2 scopedHandler = new u4.d_2(messenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec2, null);
                    scopedHandler.j(kotlin.collections.CollectionsKt.listOf(new Object[]{webViewClient2, webView2, adapter}), new K6.I_2(0, p4NotifierWrapper));
                }
                return;
            }
            case 4: {
                // Kind 4. The flag holds the single right to complete element. Whichever path
                // calls getAndSet(true) first delivers FALSE. A path that finds the flag already
                // set only logs a GOOGLE_ERROR message: 22 after a normal return, 23 after an
                // IllegalArgumentException, 24 after any other throwable.
                k2.a_2 client = (k2.a_2) first;
                AtomicBoolean atomicBooleanValue = (AtomicBoolean) second;
                CompletableDeferred element = (CompletableDeferred) third;
                // Left early when the call failed with an IllegalArgumentException
                attempt: {
                    try {
                        try {
                            client.c();
                        } catch (IllegalArgumentException e) {
                            E_2 errorCode = E_2.GOOGLE_ERROR;
                            e1 error = new e1(errorCode, e, 0);
                            // The log level comes from the code's entry in the switch map. A
                            // message is written only when Z4.n_2.a is at or below that level.
                            switch (G_2.$SwitchMap$Z4$E_2[errorCode.ordinal()]) {
                                case 1:
                                case 5:
                                case 8:
                                case 9: {
                                    P4.a0_2 debug = P4.a0_2.DEBUG;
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
                                    P4.a0_2 additional = P4.a0_2.WARN;
                                    P4.Y_2 detail = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(additional) <= 0) {
                                        detail.a("[Purchases] - " + additional.name(), (String) error.c());
                                    }
                                    break;
                                }
                                case 4:
                                case 7: {
                                    P4.a0_2 priority = P4.a0_2.INFO;
                                    P4.Y_2 eagerLogger = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(priority) <= 0) {
                                        eagerLogger.n("[Purchases] - " + priority.name(), (String) error.c());
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            break attempt;
                        }
                    } catch (Throwable th) {
                        if (atomicBooleanValue.getAndSet(true)) {
                            E_2 styledErrorCode = E_2.GOOGLE_ERROR;
                            A5.d_2 errorHolder = new A5.d_2(styledErrorCode, 24);
                            switch (G_2.$SwitchMap$Z4$E_2[styledErrorCode.ordinal()]) {
                                case 1:
                                case 5:
                                case 8:
                                case 9: {
                                    P4.a0_2 category = P4.a0_2.DEBUG;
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
                                    P4.a0_2 title = P4.a0_2.WARN;
                                    P4.Y_2 logger5 = Z4.H_2.a;
                                    if (Z4.n_2.a.compareTo(title) <= 0) {
                                        logger5.a(A3.a_2.p(title, new StringBuilder("[Purchases] - ")), (String) errorHolder.c());
                                    }
                                    break;
                                }
                                case 4:
                                case 7: {
                                    P4.a0_2 level = P4.a0_2.INFO;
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
                    // Normal return from c(): the first caller completes element with FALSE, and a
                    // later one only logs.
                    if (atomicBooleanValue.getAndSet(true)) {
                        E_2 customType = E_2.GOOGLE_ERROR;
                        A5.d_2 overload = new A5.d_2(customType, 22);
                        switch (G_2.$SwitchMap$Z4$E_2[customType.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                P4.a0_2 quietLevel = P4.a0_2.DEBUG;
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
                                P4.a0_2 warningLevel = P4.a0_2.WARN;
                                P4.Y_2 warningLogger = Z4.H_2.a;
                                if (Z4.n_2.a.compareTo(warningLevel) <= 0) {
                                    warningLogger.a(A3.a_2.p(warningLevel, new StringBuilder("[Purchases] - ")), (String) overload.c());
                                }
                                break;
                            }
                            case 4:
                            case 7: {
                                P4.a0_2 alertLevel = P4.a0_2.INFO;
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
                // Reached only through the break from the IllegalArgumentException handler.
                if (!atomicBooleanValue.getAndSet(true)) {
                    element.complete(Boolean.FALSE);
                    return;
                }
                E_2 fallbackCode = E_2.GOOGLE_ERROR;
                A5.d_2 fallback = new A5.d_2(fallbackCode, 23);
                switch (G_2.$SwitchMap$Z4$E_2[fallbackCode.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        P4.a0_2 debugLevel = P4.a0_2.DEBUG;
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
                        P4.a0_2 criticalLevel = P4.a0_2.WARN;
                        P4.Y_2 criticalLogger = Z4.H_2.a;
                        if (Z4.n_2.a.compareTo(criticalLevel) <= 0) {
                            criticalLogger.a(A3.a_2.p(criticalLevel, new StringBuilder("[Purchases] - ")), (String) fallback.c());
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        P4.a0_2 infoLevel = P4.a0_2.INFO;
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
                T5.d_2 pair = (T5.d_2) first;
                String paymentKey = (String) second;
                Object productKey = third;
                MethodChannel sink = pair.b;
                if (sink != null) {
                    sink.invokeMethod(paymentKey, productKey, null);
                }
                return;
            }
            case 6: {
                // Kind 6. Loads the emoji font on the given executor. On any failure the error
                // goes to fontType and the executor is shut down. On success the executor stays
                // running, held by the extractor and the builder.
                Q5.f_2 fontPair = (Q5.f_2) first;
                e0.f_2 fontType = (e0.f_2) second;
                ThreadPoolExecutor fontStyle = (ThreadPoolExecutor) third;
                try {
                    V.f_2 codePoint = android.support.v4.media.session.b_2.l(fontPair.a);
                    if (codePoint == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    V.o_2 emojiExtractor = (V.o_2) ((V.i_2) codePoint.b);
                    // The executor is assigned under the extractor's own lock.
                    synchronized (emojiExtractor.d) {
                        emojiExtractor.f = fontStyle;
                    }
                    V.i_2 inverseOp = (V.i_2) codePoint.b;
                    V.l_2 charFontBuilder = new V.l_2(fontType, fontStyle);
                    inverseOp.a(charFontBuilder);
                } catch (Throwable th) {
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
                h4.g_2 sourceDataSource = (h4.g_2) first;
                Intent intentWrapper = (Intent) second;
                l3.i_2 infoWrapper = (l3.i_2) third;
                // Kind 9. b(null) runs in the finally block, so infoWrapper is completed even when
                // handling the intent throws.
                try {
                    sourceDataSource.b(intentWrapper);
                } finally {
                    infoWrapper.b(null);
                }
                return;
            }
            // Kind 10. Turns each entry into a (key, list) pair, adds the pairs to the given map,
            // then resumes cont with that same map.
            case 10: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) first;
                Iterable iterable = (List) second;
                w0_2 cont = (w0_2) third;
                ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    C5.I_2 entry = (C5.I_2) it.next();
                    String itemKey = entry.a().a();
                    List localValue = android.support.v4.media.session.b_2.G(entry);
                    destination.add(new kotlin.Pair(itemKey, localValue));
                }
                kotlin.collections.MapsKt.putAll(linkedHashMap, destination);
                cont.b(linkedHashMap);
                return;
            }
            // Kind 11. Keys whose lookup returns null are skipped. The result of the remaining
            // lookups, minus the ones matching productDetails, goes to deltas.
            case 11: {
                h5.g_2 manager = (h5.g_2) first;
                h5.f_2 queryList = (h5.f_2) second;
                P4.c0_2 productDetails = (P4.c0_2) third;
                g0_2 lookupTable = manager.a;
                Iterable keys = android.support.v4.media.session.b_2.J(lookupTable);
                ArrayList unchecked = new ArrayList<>();
                Iterator it2 = keys.iterator();
                while (it2.hasNext()) {
                    P4.c0_2 p4ProductDetails = lookupTable.a((String) it2.next());
                    if (p4ProductDetails != null) {
                        unchecked.add(p4ProductDetails);
                    }
                }
                ArrayList remaining = new ArrayList<>();
                Iterator it3 = unchecked.iterator();
                while (it3.hasNext()) {
                    Object id = it3.next();
                    // When productDetails is null, the comparison is against null and no entry is
                    // removed.
                    if (!((P4.c0_2) id).a.equals(productDetails != null ? productDetails.a : null)) {
                        remaining.add(id);
                    }
                }
                B.f_2 deltas = queryList.d;
                Iterator it4 = remaining.iterator();
                while (it4.hasNext()) {
                    P4.c0_2 updatedProduct = (P4.c0_2) it4.next();
                    deltas.k(updatedProduct);
                }
                j4.c_2 cxrCallback = queryList.g;
                ((D5.k_2) cxrCallback.b).a();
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
            // Runs for every kind not listed above. store.c is set before entry.n() runs, and
            // region.i() runs whether or not n() returns a result.
            default: {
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
                    // The result is stored under the key entry.f(), and region.v is set true only
                    // when a result exists.
                    table.i.c.put(size, result);
                    region.v = true;
                }
                region.i();
                return;
            }
        }
    }
}
