/*
 * Acts as one callback object that stores three captured values plus a kind tag, and each
 * implemented interface method casts those values to the types it needs. i resolves a future,
 * either by launching a coroutine (kind 6) or by running a work item on an executor. a handles a
 * purchases query response once: it reports diagnostics, logs each purchase, converts purchases to
 * store transactions and finishes the request. apply works against the event store in three ways:
 * rebuilding events from a cursor (kind 3), inserting one event (kind 4), or assembling client
 * metrics (any other kind). d logs, hands store.g a kind-4 instance and then calls runtime.a.a,
 * while l turns a failure into a resolution intent or error code 3. Only i and apply look at kind,
 * so each method works only on an instance built with the value types that method casts to.
 */
package app.billing;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseEventHandler implements functions.ValueConsumer, player.TrackInfoFactory, transport.CriticalSection, transport.StoreFunction, futures.Resolver, tasks.OnFailureListener, billing.PurchasesResponseListener {
    // Selects which of the captured behaviours apply and i run.
    public final int kind;
    /**
     * First captured value, whose type depends on the method used: a CoroutineContext or Executor
     * for i, the once-only AtomicBoolean for a, the F2.h_2 store for apply, the runtime for d, the
     * resolution handler for l.
     */
    public final Object primary;
    /**
     * Second captured value, cast per method in the same way as primary, for example the start
     * mode, the query request, the event list or the Activity.
     */
    public final Object secondary;
    /**
     * Third captured value, for example the coroutine block, the query start Date, the
     * TransportContext or the error callback.
     */
    public final Object tertiary;

    /**
     * Fixes kind to 6 for the coroutine branch of i; the cast means a Function2 that is not a
     * SuspendLambda throws ClassCastException here rather than later in i.
     */
    public PurchaseEventHandler(kotlin.coroutines.CoroutineContext scopeHolder, kotlinx.coroutines.CoroutineStart startMode, kotlin.jvm.functions.Function2 contextProvider) {
        this.kind = 6;
        this.primary = scopeHolder;
        this.secondary = startMode;
        this.tertiary = (kotlin.coroutines.jvm.internal.SuspendLambda) contextProvider;
    }

    /**
     * Stores the values without any check, so the caller must pair kind with values of the types
     * the target method casts to.
     */
    public PurchaseEventHandler(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * For kind 6 this ties a coroutine to the completer, and for every other kind it ties an
     * executor task to it. A cancellation listener is registered on the completer's future before
     * any work starts, and only when that future is non-null.
     */
    @Override
    public Object i(futures.Completer completer) {
        switch (this.kind) {
            case 6: {
                kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) this.primary;
                kotlinx.coroutines.CoroutineStart mode = (kotlinx.coroutines.CoroutineStart) this.secondary;
                kotlin.coroutines.jvm.internal.SuspendLambda providedJob = (kotlin.coroutines.jvm.internal.SuspendLambda) this.tertiary;
                // The Job read from the context can be null when the context carries no Job, and
                // the cancel action then wraps null.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.get(kotlinx.coroutines.Job.Key);
                actions.JobCancelAction cancelAction = new actions.JobCancelAction(18, job);
                futures.AbstractResolvableFuture future = completer.future;
                // With no future, no cancellation listener is registered, but the coroutine is
                // still launched.
                if (future != null) {
                    future.a(cancelAction, work.DirectExecutor.INSTANCE);
                }
                // Launches in a fresh CoroutineScope over the captured context, using the captured
                // start mode. The block receives the completer so it can resolve it, and the
                // launched Job is returned.
                return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, mode, new work.LaunchFutureBlock((kotlin.jvm.functions.Function2) providedJob, completer, null));
            }
            default: {
                Executor executor = (Executor) this.primary;
                String value = (String) this.secondary;
                kotlin.jvm.functions.Function0 workItem = (kotlin.jvm.functions.Function0) this.tertiary;
                // The flag starts false and is the same object that both the listener on the
                // future and the RunUnlessCancelled task receive.
                AtomicBoolean token = new AtomicBoolean(false);
                work.CancelFlagRunnable cancelFlag = new work.CancelFlagRunnable(token, 0);
                futures.AbstractResolvableFuture future = completer.future;
                if (future != null) {
                    future.a(cancelFlag, work.DirectExecutor.INSTANCE);
                }
                // The work item runs on the executor, and this method returns the captured String
                // at once without waiting for it.
                executor.execute(new work.RunUnlessCancelled(token, completer, workItem, 0));
                return value;
            }
        }
    }

    /**
     * Both arguments must be non-null, or the parameter checks throw. Only the first call on an
     * instance does the work, because getAndSet(true) returns false only once. Every later call
     * just logs a GOOGLE_ERROR message built from billingResult and returns without finishing the
     * request again.
     */
    @Override
    public void a(billing.BillingResult billingResult, List activePurchases) {
        kotlin.Unit completion;
        AtomicBoolean alreadyCalled = (AtomicBoolean) this.primary;
        requests.PurchasesByTypeQuery request = (requests.PurchasesByTypeQuery) this.secondary;
        requests.PurchasesByTypeParams requestParams = (requests.PurchasesByTypeParams) request.params;
        Date date = (Date) this.tertiary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activePurchases, "activePurchases");
        if (alreadyCalled.getAndSet(true)) {
            purchases.LogIntent errorIntent = purchases.LogIntent.GOOGLE_ERROR;
            P4.f1_2 errorMessage = new P4.f1_2(errorIntent, billingResult, 6);
            // Errors are always logged; other intents only when the configured level allows them.
            switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[errorIntent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.DEBUG) <= 0) {
                        Z4.H_2.a.j(A3.a_2.p(purchases.LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) errorMessage.c());
                    }
                    break;
                case 2:
                case 6:
                case 12:
                case 14:
                    Z4.H_2.a.f((String) errorMessage.c(), null);
                    break;
                case 3:
                case 10:
                case 11:
                case 13:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.WARN) <= 0) {
                        Z4.H_2.a.a(A3.a_2.p(purchases.LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) errorMessage.c());
                    }
                    break;
                case 4:
                case 7:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.INFO) <= 0) {
                        Z4.H_2.a.n(A3.a_2.p(purchases.LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) errorMessage.c());
                    }
                    break;
                default:
                    break;
            }
            return;
        }
        // Diagnostics are sent only when the request parameters carry a tracker. The response time
        // is derived from the Date captured at construction and the current time, then reported in
        // whole milliseconds.
        String productType = requestParams.productType;
        purchases.DiagnosticsTracker metricsLogger = requestParams.diagnostics;
        if (metricsLogger != null) {
            int responseCode = billingResult.a;
            String debugMessage = billingResult.c;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            long elapsed = Z4.H_2.b(date, new Date());
            metricsLogger.trackEvent(purchases.DiagnosticsEventName.GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST, kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                    new kotlin.Pair("product_type_queried", productType),
                    new kotlin.Pair("billing_response_code", Integer.valueOf(responseCode)),
                    new kotlin.Pair("billing_debug_message", debugMessage),
                    new kotlin.Pair("response_time_millis", helpers.Durations.inWholeMilliseconds(elapsed))}));
        }
        // An empty list becomes null so that the branch below logs one DEBUG message instead of
        // per-purchase messages. For example, two purchases give two RC_PURCHASE_SUCCESS messages
        // and no DEBUG message, while zero purchases give only the DEBUG message.
        List<Purchase> list = activePurchases.isEmpty() ? null : activePurchases;
        if (list != null) {
            for (Purchase purchase : list) {
                purchases.LogIntent successIntent = purchases.LogIntent.RC_PURCHASE_SUCCESS;
                purchases.PurchaseLogMessage successMessage = new purchases.PurchaseLogMessage(successIntent, purchase, 1);
                switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[successIntent.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9:
                        if (Z4.n_2.a.compareTo(purchases.LogLevel.DEBUG) <= 0) {
                            Z4.H_2.a.j(A3.a_2.p(purchases.LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) successMessage.c());
                        }
                        break;
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        Z4.H_2.a.f((String) successMessage.c(), null);
                        break;
                    case 3:
                    case 10:
                    case 11:
                    case 13:
                        if (Z4.n_2.a.compareTo(purchases.LogLevel.WARN) <= 0) {
                            Z4.H_2.a.a(A3.a_2.p(purchases.LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) successMessage.c());
                        }
                        break;
                    case 4:
                    case 7:
                        if (Z4.n_2.a.compareTo(purchases.LogLevel.INFO) <= 0) {
                            Z4.H_2.a.n(A3.a_2.p(purchases.LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) successMessage.c());
                        }
                        break;
                    default:
                        break;
                }
            }
            completion = kotlin.Unit.INSTANCE;
        } else {
            completion = null;
        }
        if (completion == null) {
            purchases.LogIntent debugIntent = purchases.LogIntent.DEBUG;
            purchases.PurchasesLogMessage emptyMessage = new purchases.PurchasesLogMessage(debugIntent, 5);
            switch (purchases.LogIntentWhenMappings.$SwitchMap$Z4$E_2[debugIntent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.DEBUG) <= 0) {
                        Z4.H_2.a.j(A3.a_2.p(purchases.LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) emptyMessage.c());
                    }
                    break;
                case 2:
                case 6:
                case 12:
                case 14:
                    Z4.H_2.a.f((String) emptyMessage.c(), null);
                    break;
                case 3:
                case 10:
                case 11:
                case 13:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.WARN) <= 0) {
                        Z4.H_2.a.a(A3.a_2.p(purchases.LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) emptyMessage.c());
                    }
                    break;
                case 4:
                case 7:
                    if (Z4.n_2.a.compareTo(purchases.LogLevel.INFO) <= 0) {
                        Z4.H_2.a.n(A3.a_2.p(purchases.LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) emptyMessage.c());
                    }
                    break;
                default:
                    break;
            }
        }
        // Conversion runs for empty lists too, so an empty response still finishes the request
        // with an empty transaction list. The initial capacity is the list size.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activePurchases, 10));
        for (Purchase purchase : (List<Purchase>) activePurchases) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchase, "it");
            // Every purchase gets the same product type, parsed from the request's productType
            // string.
            arrayList.add(purchases.StoreTransaction.toStoreTransaction(purchase, purchases.StoreProductType.fromStoreName(requestParams.productType), null, null, null, null));
        }
        // Delivers the converted transactions together with the original billingResult, and this
        // happens only on the first call.
        requests.QueryResults.finishWithResult(request, billingResult, arrayList, null, 12);
    }

    /**
     * Ignores kind: the argument must be a Receiver or the cast throws. It receives the settings
     * name, sink and extras.
     */
    @Override
    public void accept(Object obj) {
        Settings settings = (Settings) this.primary;
        Sink sink = (Sink) this.secondary;
        Extras extras = (Extras) this.tertiary;
        ((Receiver) obj).deliver(settings.name, sink, extras);
    }

    /**
     * Every kind casts primary to the store, so all three branches need an F2.h_2 there. Kind 3
     * returns null and reports results through the captured list, kind 4 returns the new row id or
     * -1, and the other kind returns a ClientMetrics.
     */
    @Override
    public Object apply(Object obj) {
        B2.c_2 cacheFull = B2.c_2.CACHE_FULL;
        F2.h_2 store = (F2.h_2) this.primary;
        switch (this.kind) {
            case 3: {
                ArrayList events = (ArrayList) this.secondary;
                transport.TransportContext eventContext = (transport.TransportContext) this.tertiary;
                // Columns are read by position, so the query must select them in this order: 0 id,
                // 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7
                // inline flag.
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    transport.EventBuilder builder = new transport.EventBuilder();
                    builder.f = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name throws and ends the loop, but events already added to
                    // the captured list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.d = cursor.getLong(2);
                    builder.e_3 = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to F2.h_2.f, and this fallback applies
                        // to both the inline and chunked paths.
                        transport.Encoding encoding = encodingName == null ? F2.h_2.f : new transport.Encoding(encodingName);
                        builder.encodedPayload = new transport.EncodedPayload(encoding, cursor.getBlob(5));
                    } else {
                        String encodingName = cursor.getString(4);
                        transport.Encoding encoding = encodingName == null ? F2.h_2.f : new transport.Encoding(encodingName);
                        // Chunks are read in sequence_num order and joined. For example, chunks of
                        // 3, 3 and 1 bytes make a 7-byte payload copied at offsets 0, 3 and 6.
                        Cursor query = store.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            query.close();
                        }
                        builder.encodedPayload = new transport.EncodedPayload(encoding, payload);
                    }
                    // A null code column leaves the builder's code unset instead of storing 0.
                    if (!cursor.isNull(6)) {
                        builder.b = Integer.valueOf(cursor.getInt(6));
                    }
                    events.add(new transport.PersistedEvent(eventId, eventContext, builder.l()));
                }
                return null;
            }
            case 4: {
                transport.EventInternal eventPayload = (transport.EventInternal) this.secondary;
                transport.EncodedPayload payloadData = eventPayload.encodedPayload;
                String transportName = eventPayload.a;
                transport.TransportContext eventContext = (transport.TransportContext) this.tertiary;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Integer zero = 0;
                // The database size is page_size times page_count. For example, 4096-byte pages
                // times 2560 pages is 10,485,760 bytes. When that size reaches limits.a, no row is
                // written and -1 is returned.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                transport.EventStoreConfig limits = store.d;
                if (dbSize >= limits.a) {
                    store.i(1L, cacheFull, transportName);
                    return -1L;
                }
                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0, and extras are stored as Base64 only when present.
                Long findTransportContextId = F2.h_2.e(database, eventContext);
                long contextId;
                if (findTransportContextId != null) {
                    contextId = findTransportContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", eventContext.a);
                    contextValues.put("priority", Integer.valueOf(transport.PriorityMapping.toInt(eventContext.c)));
                    contextValues.put("next_request_ms", zero);
                    byte[] extras = eventContext.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                int maxPayloadSize = limits.e;
                byte[] bytes = payloadData.bytes;
                // A payload is inline when it is no longer than limits.e. A non-inline event keeps
                // an empty payload column, and its bytes go to event_payloads.
                boolean inline = bytes.length <= maxPayloadSize;
                ContentValues contentValues = new ContentValues();
                contentValues.put("context_id", Long.valueOf(contextId));
                contentValues.put("transport_name", transportName);
                contentValues.put("timestamp_ms", Long.valueOf(eventPayload.d));
                contentValues.put("uptime_ms", Long.valueOf(eventPayload.e));
                contentValues.put("payload_encoding", payloadData.a.a);
                contentValues.put("code", eventPayload.b);
                contentValues.put("num_attempts", zero);
                contentValues.put("inline", Boolean.valueOf(inline));
                contentValues.put("payload", inline ? bytes : new byte[0]);
                long insert = database.insert("events", null, contentValues);
                if (!inline) {
                    // Oversized payloads are stored in numbered chunks.
                    int chunkCount = (int) Math.ceil((double) bytes.length / maxPayloadSize);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] copyOfRange = Arrays.copyOfRange(bytes, (sequence - 1) * maxPayloadSize, Math.min(sequence * maxPayloadSize, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", copyOfRange);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Writes one event_metadata row per metadata entry, keyed by the new event id.
                for (Iterator iterator = Collections.unmodifiableMap(eventPayload.f).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(insert);
            }
            default: {
                HashMap hashMap = (HashMap) this.secondary;
                transport.ClientMetricsBuilder metricsBuilder = (transport.ClientMetricsBuilder) this.tertiary;
                Cursor cursor = (Cursor) obj;
                // Groups drop counts by log source. For example, rows ("a",1,5) and ("a",2,3) give
                // "a" two entries: 5 MESSAGE_TOO_OLD and 3 CACHE_FULL. Codes 0 to 6 map to
                // reasons, and any other code is logged and treated as REASON_UNKNOWN.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    B2.c_2 dropReason = B2.c_2.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = B2.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = cacheFull;
                        } else if (reasonCode == 3) {
                            dropReason = B2.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = B2.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = B2.c_2.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = B2.c_2.SERVER_ERROR;
                        } else {
                            android.support.v4.media.session.b_2.p("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList());
                    }
                    ((List) hashMap.get(logSource)).add(new transport.LogEventDropped(droppedCount, dropReason));
                }
                // Adds one LogSourceMetrics per source, in HashMap iteration order, which is
                // unspecified.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    int defaultValue = transport.LogSourceMetrics.c;
                    new ArrayList();
                    ((ArrayList) metricsBuilder.d).add(new transport.LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                // The upload window runs from the stored last_metrics_upload_ms to the current
                // value of store.b.h(), and it is read inside a transaction that is always ended.
                long now = store.b.h();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                transport.TimeWindow uploadWindow;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        uploadWindow = new transport.TimeWindow(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.c = uploadWindow;
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The storage metrics pair the current database size with the limit from
                // EventStoreConfig.DEFAULT, not with the store's own config in store.d.
                long maxBytes = transport.EventStoreConfig.DEFAULT.a;
                metricsBuilder.e_3 = new transport.GlobalMetrics(new transport.StorageMetrics(dbSize, maxBytes));
                metricsBuilder.b = (String) store.e.get();
                // Every builder field read here must already be set by the steps above.
                return new transport.ClientMetrics((transport.TimeWindow) metricsBuilder.c, Collections.unmodifiableList((ArrayList) metricsBuilder.d), (transport.GlobalMetrics) metricsBuilder.e_3, (String) metricsBuilder.b);
            }
        }
    }

    /**
     * Returns one TextTrackInfo per track in the group, and each shares the index, the settings
     * and both strings. A group with no tracks yields an empty list.
     */
    @Override
    public q3.a0_2 c(int index, media.TrackGroup group, int[] supports) {
        player.TrackSelectorParameters settings = (player.TrackSelectorParameters) this.primary;
        String firstText = (String) this.secondary;
        String secondText = (String) this.tertiary;
        collections.ImmutableListBuilder builder = collections.ImmutableLists.k();
        // One player.TextTrackInfo is added per position from 0 to group.a - 1, so supports needs at least group.a
        // entries.
        for (int position = 0; position < group.a; position++) {
            builder.b(new player.TextTrackInfo(index, group, position, settings, supports[position], firstText, secondText));
        }
        return builder.f();
    }

    /**
     * Logs at debug level under the tag "TRuntime.SQLiteEventStore", then hands store.g a kind-4
     * instance whose apply inserts the event. Only after that does it call runtime.a.a with the
     * context, and it returns null.
     */
    @Override
    public Object d() {
        transport.TransportRuntime runtime = (transport.TransportRuntime) this.primary;
        transport.TransportContext eventContext = (transport.TransportContext) this.secondary;
        transport.EventInternal eventPayload = (transport.EventInternal) this.tertiary;
        F2.h_2 store = (F2.h_2) runtime.d;
        transport.Priority priority = eventContext.c;
        String eventName = eventPayload.a;
        String destination = eventContext.a;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destination);
        }
        store.g(new PurchaseEventHandler(store, eventPayload, eventContext, 4));
        runtime.a.a(eventContext, 1, false);
        return null;
    }

    /**
     * Every path ends either in onError(3), in resolutionHandler.h, or in starting a resolution,
     * except a status-6 failure without a PendingIntent, which returns without reporting anything.
     */
    @Override
    public void l(Exception exc) {
        errors.ResolutionHandler resolutionHandler = (errors.ResolutionHandler) this.primary;
        Activity activity = (Activity) this.secondary;
        callbacks.ErrorCodeCallback onError = (callbacks.ErrorCodeCallback) this.tertiary;
        if (!(exc instanceof com.google.android.gms.common.api.ResolvableApiException)) {
            // Any exception that is not a com.google.android.gms.common.api.ResolvableApiException must be a com.google.android.gms.common.api.ApiException, otherwise this cast throws. Code
            // 8502 goes to resolutionHandler.h instead of reporting error 3.
            if (((com.google.android.gms.common.api.ApiException) exc).status.a != 8502) {
                onError.onError(3);
                return;
            }
            resolutionHandler.h(resolutionHandler.f);
            return;
        }
        // A resolvable failure cannot be shown without an Activity, so it is reported as error 3.
        if (activity == null) {
            onError.onError(3);
            return;
        }
        Status status = ((com.google.android.gms.common.api.ResolvableApiException) exc).status;
        int statusCode = status.a;
        PendingIntent pendingIntent = status.c;
        // Only status code 6 starts the resolution. On API 34 and above, the options bundle allows
        // a background activity start; on older versions the bundle stays null.
        if (statusCode == 6) {
            try {
                int requestCode = resolutionHandler.requestCode;
                if (pendingIntent != null) {
                    Bundle bundle = null;
                    if (Build.VERSION.SDK_INT >= 34) {
                        bundle = intent.BackgroundStartOptions.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle();
                    }
                    preconditions.NullCheck.checkNotNull(pendingIntent);
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0, bundle);
                    return;
                }
                return;
            } catch (IntentSender.SendIntentException e) {
                onError.onError(3);
                return;
            }
        }
        // Any other status code on a resolvable failure is reported as error 3.
        onError.onError(3);
    }
}
