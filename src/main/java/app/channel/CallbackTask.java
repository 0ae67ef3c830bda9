/*
 * Bundles six deferred jobs into one Runnable, chosen by kind. It forwards web view login and HTTP
 * auth requests over message channels, applies an archive patch and posts the outcome to a
 * main-thread handler, and reports whether a store client supports a list of features. It also
 * runs a work block and records its outcome, and groups fetched products by id before querying any
 * requested ids still missing. The general constructor takes kind as an argument and serves kinds
 * 0, 3 and 5. The other constructors each fix one kind. run casts the five object fields back
 * according to that kind.
 */
package app.channel;

import adapters.CallbackAdapter;
import billing.BillingWrapper;
import billing.ErrorCode;
import billing.ErrorCodeMapping;
import purchases.LogSettings;
import billing.PurchasesLog;
import messaging.BasicMessageChannel;
import callbacks.ErrorCallback;
import checks.NullChecks;
import client.ResponseInfo;
import client.StoreClient;
import collections.ArrayUtils;
import collections.MapUtils;
import kotlin.collections.CollectionsKt;
import app.dispatch.TaskDispatcher;
import errors.ErrorForwarder;
import fetch.ProductFetcher;
import kotlin.jvm.functions.Function0;
import host.ApiHost;
import messaging.Codec;
import io.flutter.plugin.common.BinaryMessenger;
import models.FeatureRef;
import models.StoreItem;
import player.ResultSink;
import io.flutter.plugin.common.MethodChannel;
import purchases.BillingResultMessage;
import purchases.ErrorResult;
import purchases.FetchContinuation;
import purchases.LogLevel;
import purchases.Logger;
import purchases.ProductType;
import purchases.ProductsCallback;
import app.channel.handlers.ResultReplyTask;
import app.update.UpdatePlugin;
import util.Utils;
import work.FailureResult;
import work.SuccessResult;
import work.WorkRunner;

import android.os.Handler;
import android.os.Trace;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred tasks; {@link #kind} selects which one and
 * decides what the other fields hold.
 */
public final class CallbackTask implements Runnable {
    /**
     * 1, 2 and 4 come from their dedicated constructors; any other value comes from the general
     * constructor. run sends every value above 4 to the product grouping branch.
     */
    public final int kind;
    /**
     * The receiver: web view client API for kinds 0 and 1, update plugin for 2, handled flag for
     * 3, work runner for 4, product list for the default branch.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The last argument, whose type varies by kind: login args, auth handler, file name, feature
     * list, completer or error callback.
     */
    public final Object fourth;

    /**
     * Used for kind 0 (client API, web view, realm, account, args), kind 3 (handled flag, response
     * info, result sink, store client, features) and the product grouping job (products, requested
     * ids, fetcher, products callback, error callback). The values in parentheses fill target,
     * first, second, third and fourth in that order.
     */
    public CallbackTask(int kind, Serializable fourth, Object target, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public CallbackTask(WebViewClientApi webViewClientApi, WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        this.kind = 1;
        this.target = webViewClientApi;
        this.first = webView;
        this.fourth = httpAuthHandler;
        this.second = host;
        this.third = realm;
    }

    public CallbackTask(UpdatePlugin updatePlugin, String path, String destination, String name, MethodChannel.Result methodResultWrapper) {
        this.kind = 2;
        this.target = updatePlugin;
        this.second = path;
        this.third = destination;
        this.fourth = name;
        this.first = methodResultWrapper;
    }

    public CallbackTask(WorkRunner workRunner, String label, Function0 block, androidx.lifecycle.E_2 liveState, Completer completer) {
        this.kind = 4;
        this.target = workRunner;
        this.second = label;
        this.first = block;
        this.third = liveState;
        this.fourth = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebViewClientApi webViewClientApi = (WebViewClientApi) this.target;
                WebView webView = (WebView) this.first;
                String realm = (String) this.second;
                String account = (String) this.third;
                String args = (String) this.fourth;
                Handler2 handler2 = webViewClientApi.handler;
                ReplyListener listener = new ReplyListener(2);
                handler2.getClass();
                NullChecks.checkNotNull(webView, "viewArg");
                NullChecks.checkNotNull(realm, "realmArg");
                NullChecks.checkNotNull(args, "argsArg");
                ApiHost apiHost = handler2.apiHost;
                apiHost.getClass();
                // The getClass calls throw NullPointerException early if the handler or host is
                // null. Only webView, realm and args are null-checked, so the account value may be
                // null. Without a registration in the instance manager, the missing-instance error
                // is raised and no message is sent.
                if (!((InstanceManager) apiHost.instanceManager).containsInstance(webViewClientApi)) {
                    Utils.throwError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedLoginRequest` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) apiHost.messenger;
                    Codec codec = apiHost.getCodec();
                    // The positional list is API instance, web view, realm, account, args; the
                    // reply reaches the listener through the adapter.
                    new BasicMessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest", codec,
                            null).send(ArrayUtils.toList(new Object[]{webViewClientApi, webView, realm, account, args}), new CallbackAdapter(27, listener));
                }
                return;
            }
            case 1: {
                WebViewClientApi webViewClientApi = (WebViewClientApi) this.target;
                WebView webView = (WebView) this.first;
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) this.fourth;
                String host = (String) this.second;
                String realm = (String) this.third;
                Handler2 handler2 = webViewClientApi.handler;
                ReplyListener listener = new ReplyListener(2);
                handler2.getClass();
                // All four request values are checked before the host is read, so a null value
                // stops the job before the instance lookup.
                NullChecks.checkNotNull(webView, "webViewArg");
                NullChecks.checkNotNull(httpAuthHandler, "handlerArg");
                NullChecks.checkNotNull(host, "hostArg");
                NullChecks.checkNotNull(realm, "realmArg");
                ApiHost apiHost = handler2.apiHost;
                apiHost.getClass();
                if (!((InstanceManager) apiHost.instanceManager).containsInstance(webViewClientApi)) {
                    Utils.throwError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpAuthRequest` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) apiHost.messenger;
                    Codec codec = apiHost.getCodec();
                    // The auth handler goes out in the list with the web view, host and realm,
                    // after the API instance.
                    new BasicMessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest",
                            codec, null).send(ArrayUtils.toList(new Object[]{webViewClientApi, webView, httpAuthHandler, host, realm}), new ReplyCallback(4, listener));
                }
                return;
            }
            case 2: {
                // The handler belongs to the plugin, so both outcome tasks are posted to it rather
                // than run on the thread executing this task.
                Handler handler = ((UpdatePlugin) this.target).mainHandler;
                String path = (String) this.second;
                String destination = (String) this.third;
                String name = (String) this.fourth;
                MethodChannel.Result methodResultWrapper = (MethodChannel.Result) this.first;
                try {
                    // The patch is applied on the current thread; any Exception skips the success
                    // post and sends the exception to the failure task instead, so exactly one of
                    // the two tasks is posted.
                    UpdatePlugin.applyArchivePatch(path, destination, name);
                    handler.post(new ResultReplyTask(methodResultWrapper, 1));
                } catch (Exception e) {
                    handler.post(new TaskDispatcher(23, methodResultWrapper, e));
                }
                return;
            }
            case 3: {
                // The handled flag is shared with whatever else may deliver a result for this
                // check. getAndSet returns the old value, so only the first run to set it does the
                // work; every later run only logs.
                AtomicBoolean handled = (AtomicBoolean) this.target;
                ResponseInfo responseInfo = (ResponseInfo) this.first;
                ResultSink resultSink = (ResultSink) this.second;
                StoreClient storeClient = (StoreClient) this.third;
                ArrayList features = (ArrayList) this.fourth;
                boolean allSupported = true;
                if (handled.getAndSet(true)) {
                    // A result arrived after the task was already handled: only log it.
                    ErrorCode errorCode = ErrorCode.GOOGLE_ERROR;
                    // The error code is always GOOGLE_ERROR, so the mapping table's entry for it
                    // alone picks the branch below. Error branches log unconditionally; the others
                    // log only when the configured level compares at or below the branch's level.
                    // Any entry outside 1 to 14 logs nothing.
                    BillingResultMessage resultMessage = new BillingResultMessage(errorCode, responseInfo, 0);
                    switch (ErrorCodeMapping.errorCodeOrdinals[errorCode.ordinal()]) {
                        case 1: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 2:
                            PurchasesLog.logger.error((String) resultMessage.message(), null);
                            return;
                        case 3: {
                            LogLevel logLevel = LogLevel.WARN;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 4: {
                            LogLevel logLevel = LogLevel.INFO;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.info(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 5: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 6:
                            PurchasesLog.logger.error((String) resultMessage.message(), null);
                            return;
                        case 7: {
                            LogLevel logLevel = LogLevel.INFO;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.info(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 8: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 9: {
                            LogLevel logLevel = LogLevel.DEBUG;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 10: {
                            LogLevel logLevel = LogLevel.WARN;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 11: {
                            LogLevel logLevel = LogLevel.WARN;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 12:
                            PurchasesLog.logger.error((String) resultMessage.message(), null);
                            return;
                        case 13: {
                            LogLevel logLevel = LogLevel.WARN;
                            Logger logger = PurchasesLog.logger;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) resultMessage.message());
                            }
                            return;
                        }
                        case 14:
                            PurchasesLog.logger.error((String) resultMessage.message(), null);
                            return;
                        default:
                            return;
                    }
                } else {
                    try {
                        NullChecks.checkNotNull(responseInfo, "<this>");
                        // A non-zero response code means the connection attempt failed: the sink
                        // gets false before the connection is ended. On success the connection is
                        // ended only after every feature check, then the result is emitted.
                        if (responseInfo.responseCode != 0) {
                            resultSink.emit(Boolean.FALSE);
                            storeClient.endConnection();
                        } else {
                            // Every requested feature has to report response code 0.
                            for (int i = 0; i < features.size(); i++) {
                                if (storeClient.checkFeature(((FeatureRef) features.get(i)).key()).responseCode != 0) {
                                    allSupported = false;
                                    break;
                                }
                            }
                            storeClient.endConnection();
                            resultSink.emit(allSupported);
                        }
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from the checks above is logged at the level
                        // the mapping table gives GOOGLE_ERROR, and the sink then gets false. With
                        // the logging done by break instead of return, false is always emitted
                        // here.
                        ErrorCode errorCode = ErrorCode.GOOGLE_ERROR;
                        ErrorResult errorResult = new ErrorResult(errorCode, e, 1);
                        switch (ErrorCodeMapping.errorCodeOrdinals[errorCode.ordinal()]) {
                            case 1: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 2:
                                PurchasesLog.logger.error((String) errorResult.message(), null);
                                break;
                            case 3: {
                                LogLevel logLevel = LogLevel.WARN;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 4: {
                                LogLevel logLevel = LogLevel.INFO;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.info(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 5: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 6:
                                PurchasesLog.logger.error((String) errorResult.message(), null);
                                break;
                            case 7: {
                                LogLevel logLevel = LogLevel.INFO;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.info(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 8: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 9: {
                                LogLevel logLevel = LogLevel.DEBUG;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.debug(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 10: {
                                LogLevel logLevel = LogLevel.WARN;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 11: {
                                LogLevel logLevel = LogLevel.WARN;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 12:
                                PurchasesLog.logger.error((String) errorResult.message(), null);
                                break;
                            case 13: {
                                LogLevel logLevel = LogLevel.WARN;
                                Logger logger = PurchasesLog.logger;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logger.warn(Utils.appendEnumName(logLevel, new StringBuilder("[Purchases] - ")), (String) errorResult.message());
                                }
                                break;
                            }
                            case 14:
                                PurchasesLog.logger.error((String) errorResult.message(), null);
                                break;
                            default:
                                break;
                        }
                        resultSink.emit(Boolean.FALSE);
                    }
                }
                return;
            }
            case 4: {
                WorkRunner workRunner = (WorkRunner) this.target;
                String label = (String) this.second;
                Function0 block = (Function0) this.first;
                androidx.lifecycle.E_2 liveState = (androidx.lifecycle.E_2) this.third;
                Completer completer = (Completer) this.fourth;
                workRunner.getClass();
                // The tracing value decides both whether a section opens and whether the finally
                // block closes it, so begin and end stay paired on this thread. The label is
                // null-checked only when tracing.
                boolean tracing = android.support.v4.media.session.b_2.D();
                try {
                    if (tracing) {
                        NullChecks.checkNotNull(label, "label");
                        Trace.beginSection(android.support.v4.media.session.b_2.W(label));
                    }
                    try {
                        // The block runs inside its own try so that any Throwable, not just
                        // Exception, is recorded: both the live state and the completer get the
                        // failure, just as both get the shared success value otherwise.
                        block.invoke();
                        SuccessResult success = WorkRunner.SUCCESS;
                        liveState.g(success);
                        completer.set(success);
                    } catch (Throwable th) {
                        liveState.g(new FailureResult(th));
                        completer.setException(th);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                List products = (List) this.target;
                LinkedHashSet requestedIds = (LinkedHashSet) this.first;
                ProductFetcher productFetcher = (ProductFetcher) this.second;
                ProductsCallback productsCallback = (ProductsCallback) this.third;
                ErrorCallback errorCallback = (ErrorCallback) this.fourth;
                // Group the products by their id, keeping the order they came in.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object product : products) {
                    String id = ((StoreItem) product).details().id();
                    Object group = grouped.get(id);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(id, group);
                    }
                    ((List) group).add(product);
                }
                LinkedHashMap groupedCopy = MapUtils.copy(grouped);
                // The missing ids are the requested ones that no fetched product carries. For
                // requested {a, b, c} and products with ids a, a, b, the groups are a: two
                // products, b: one, and the missing set is {c}.
                Set missingIds = CollectionsKt.subtract(requestedIds, groupedCopy.keySet());
                // Any missing id starts an INAPP query whose continuation gets the fetcher, the
                // grouped copy and the products callback, with failures forwarded to the error
                // callback. With none missing, the callback gets the groups at once; an empty
                // request set with no products delivers an empty map.
                if (!missingIds.isEmpty()) {
                    ((BillingWrapper) productFetcher.billing).queryProducts(ProductType.INAPP, missingIds, new FetchContinuation(productFetcher, groupedCopy, productsCallback, 6), new ErrorForwarder(errorCallback, 0));
                } else {
                    productsCallback.onReceived(groupedCopy);
                }
                return;
            }
        }
    }
}
