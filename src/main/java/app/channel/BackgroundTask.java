/*
 * Bundles three deferred jobs into one Runnable: sending a web view's visited-history update over
 * a message channel, starting a billing lookup for an identifier, and creating a media metrics
 * playback session and recording its id. Each constructor fixes kind and puts its arguments into
 * the shared fields. run switches on kind and casts the fields back, so a field's type depends on
 * which constructor built the task.
 */
package app.channel;

import analytics.EventDispatcher;
import analytics.MetricsSession;
import analytics.SessionIdHolder;
import analytics.SessionIds;
import billing.BillingWrapper;
import messaging.BasicMessageChannel;
import checks.NullChecks;
import collections.ArrayUtils;
import functions.Callback2;
import helpers.PurchaseHelper;
import host.ApiHost;
import logs.PlayerLog;
import messaging.Codec;
import io.flutter.plugin.common.BinaryMessenger;
import player.Player;
import preconditions.Checks;
import purchases.Callback1;
import purchases.LookupHandler;
import session.SessionIdState;
import util.Utils;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.webkit.WebView;

/**
 * Runs one of several deferred tasks; {@link #kind} selects which one and
 * decides what the other fields hold.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the web view callback, 1 for the billing lookup, 2 for
     * the metrics session. run treats any value other than 0 and 1 as kind 2.
     */
    public final int kind;
    /**
     * The web view client API for kind 0, the purchase helper for kind 1, the Android context for
     * kind 2.
     */
    public final Object target;
    /**
     * The url for kind 0, the identifier for kind 1, the session id holder for kind 2.
     */
    public final Object subject;
    /**
     * The reload flag for kind 0, a value handed to the lookup handler for kind 1, and for kind 2
     * whether the session is added to the player's analytics listeners.
     */
    public final boolean flag;
    /**
     * The web view for kind 0, the result callback for kind 1, the player for kind 2.
     */
    public final Object extra;

    public BackgroundTask(PurchaseHelper purchaseHelper, Callback2 callback2, String identifier, boolean flag) {
        this.kind = 1;
        this.target = purchaseHelper;
        this.subject = identifier;
        this.flag = flag;
        this.extra = callback2;
    }

    public BackgroundTask(WebViewClientApi webViewClientApi, WebView webView, String url, boolean isReload) {
        this.kind = 0;
        this.target = webViewClientApi;
        this.extra = webView;
        this.subject = url;
        this.flag = isReload;
    }

    public BackgroundTask(Context context, boolean register, Player player, SessionIdHolder sessionIdHolder) {
        this.kind = 2;
        this.target = context;
        this.flag = register;
        this.extra = player;
        this.subject = sessionIdHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebViewClientApi webViewClientApi = (WebViewClientApi) this.target;
                WebView webView = (WebView) this.extra;
                String url = (String) this.subject;
                boolean isReload = this.flag;
                Handler2 handler2 = webViewClientApi.handler;
                ReplyListener listener = new ReplyListener(2);
                handler2.getClass();
                NullChecks.checkNotNull(webView, "webViewArg");
                NullChecks.checkNotNull(url, "urlArg");
                ApiHost apiHost = handler2.apiHost;
                apiHost.getClass();
                // The getClass calls only throw NullPointerException early if the handler or host
                // is null. The update is sent only when this API object is registered in the
                // instance manager; otherwise the missing-instance error is raised and nothing
                // goes out.
                if (!((InstanceManager) apiHost.instanceManager).containsInstance(webViewClientApi)) {
                    Utils.throwError("missing-instance-error",
                            "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) apiHost.messenger;
                    Codec codec = apiHost.getCodec();
                    // The arguments travel as one positional list: API instance, web view, url,
                    // reload flag.
                    new BasicMessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", codec,
                            null).send(ArrayUtils.toList(new Object[]{webViewClientApi, webView, url, isReload}), new ReplyCallback(8, listener));
                }
                return;
            }
            case 1: {
                PurchaseHelper purchaseHelper = (PurchaseHelper) this.target;
                String identifier = (String) this.subject;
                boolean flag = this.flag;
                Callback2 callback2 = (Callback2) this.extra;
                ((BillingWrapper) purchaseHelper.billing).lookup(identifier, new LookupHandler(purchaseHelper, callback2, identifier, flag), new Callback1(callback2, 8));
                return;
            }
            default: {
                Context context = (Context) this.target;
                boolean register = this.flag;
                Player player = (Player) this.extra;
                SessionIdHolder sessionIdHolder = (SessionIdHolder) this.subject;
                MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService("media_metrics");
                MetricsSession metricsSession;
                // A null service leaves the session null, so the job only logs a warning.
                if (systemService == null) {
                    metricsSession = null;
                } else {
                    metricsSession = new MetricsSession(context, systemService.createPlaybackSession());
                }
                if (metricsSession == null) {
                    PlayerLog.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    if (register) {
                        EventDispatcher analytics = player.analytics;
                        analytics.getClass();
                        analytics.listeners.add(metricsSession);
                    }
                    LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
                    // Locking the holder makes the read of the previous id and the write of the
                    // new one one step for threads that lock the same holder. The check requires
                    // the previous id to be the none value, so a holder takes a session id only
                    // once.
                    synchronized (sessionIdHolder) {
                        SessionIdState state = sessionIdHolder.state;
                        state.getClass();
                        LogSessionId previous = (LogSessionId) state.logSessionId;
                        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
                        Checks.checkState(SessionIds.isNone(previous));
                        state.logSessionId = sessionId;
                    }
                }
                return;
            }
        }
    }
}
