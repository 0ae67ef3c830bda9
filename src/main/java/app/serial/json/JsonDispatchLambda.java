/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor fixes an integer
 * kind and a captured target, and invoke casts both the argument and the target to the types that
 * kind's branch expects. Most branches forward to a listener, log, or update the target and return
 * Unit, while kinds 15, 21 and the default return a computed value. A kind paired with a target or
 * argument of the wrong type fails with a ClassCastException only when invoke runs, so each
 * creator must keep kind and target type in step.
 */
package app.serial.json;

import actions.Action;

import ads.AdSession;

import app.billing.BillingWrapper;
import app.billing.ErrorCallback;
import app.billing.ErrorCode;
import app.billing.ErrorRelay;
import app.billing.JsonFormats;
import purchases.LogLevel;
import purchases.Logger;
import app.billing.PurchaseError;
import app.billing.PurchaseFlow;
import app.billing.PurchaseHandler;
import app.billing.PurchaseState;
import app.billing.PurchaseValue;

import attribution.DeviceIdentifiersListener;
import attribution.ErrorResultListener;
import attribution.PurchaseResult;

import blockstore.PurchaseStatus;

import bridge.EmojiKeyHelper;

import cache.DeviceCache;

import billing.BillingResult;
import client.ConnectionCallable;
import client.PlayBillingClient;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.google.android.gms.internal.play_billing.j1_2;

import config.RemoteConfigTopic;

import kotlin.Pair;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;

import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;

import encoding.BaseEncoder;

import entitlements.ProductEntitlementMapping;

import events.AiEventListener;

import kotlin.jvm.functions.Function1;

import handlers.HistoryResponseHandler;
import app.billing.PurchaseEventHandler;

import jsontree.JsonFormat;
import jsontree.JsonNode;
import jsontree.JsonObjectNode;

import purchases.LogIntentWhenMappings;
import purchases.LogIntent;
import purchases.LogSettings;
import purchases.PurchasesLog;

import mapping.ElementMapper;

import params.QueryParams;
import params.QueryParamsFactory;

import providers.CacheProvider;

import requests.BillingRequest;
import requests.ConnectionRequest;
import requests.HistoryQueryParams;
import requests.PurchaseQuery;
import requests.TypeQueryParams;

import responses.PurchasesResponseHandler;

import results.BillingOutcomeBuilder;

import rewarded.RewardCallbackHolder;

import rewards.Reward;
import rewards.RewardEarned;
import rewards.RewardEvent;
import rewards.RewardState;

import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import serialization.DecodingException;

import serializers.GeneratedDescriptor;
import serializers.ObjectSerializerImpl;

import store.ErrorEvent;
import store.Resource;
import store.StoreSession;

import java.util.concurrent.Future;

import timeouts.TimeoutTask;

import util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.json.JSONObject;

// One-argument callback whose behaviour is selected by kind; target is the captured object.
public final class JsonDispatchLambda extends Lambda implements Function1 {
	/**
	 * Fixed at construction and chosen only once; any value outside 0 to 22, negative ones
	 * included, takes the default descriptor-formatting branch.
	 */
	public final int kind;
	/**
	 * Captured receiver whose runtime type must match the cast in the branch selected by kind;
	 * several branches ignore p1 and act on this alone.
	 */
	public final Object target;
	/**
	 * Arity 1 is passed to Lambda to match Function1.
	 */
	public JsonDispatchLambda(int kind, Object target) { super(1); this.kind = kind; this.target = target; }
	
	@Override
	public final Object invoke(Object p1) {
		switch (this.kind) {
			case 0: {
				JsonNode node = (JsonNode) p1;
				TreeWriter writer = (TreeWriter) target;
				// Puts the node under the most recently pushed tag; CollectionsKt.last throws
				// NoSuchElementException on an empty tags list, so a tag must already be pushed
				// when this runs.
				writer.putElement(node, (String) CollectionsKt.last(writer.tags));
				return Unit.INSTANCE;
			}
			case 1: {
				Map map = (Map) p1;
				((DeviceIdentifiersListener) target).onIdentifiers(map);
				return Unit.INSTANCE;
			}
			case 2: {
				PurchaseError purchaseError = (PurchaseError) p1;
				((ErrorResultListener) target).onResult(purchaseError, Boolean.FALSE, EmptyList.INSTANCE);
				return Unit.INSTANCE;
			}
			case 3: {
				PurchaseError purchaseError = (PurchaseError) p1;
				((PurchaseHandler) target).onError(purchaseError);
				return Unit.INSTANCE;
			}
			case 4: {
				// Starts as the empty list so that both the failure map and an earned reward
				// without extras carry an empty moreRewards.
				Iterable moreRewards = EmptyList.INSTANCE;
				RewardEvent rewardEvent = (RewardEvent) p1;
				EmojiKeyHelper emojiKeyHelper = ((RewardCallbackHolder) target).resultSink;
				RewardState state = rewardEvent.state;
				RewardEarned earned = null;
				RewardEarned earnedState;
				// Only an earned state can carry a reward; any other state, or an earned one with
				// a null reward, leads to the failure map.
				if (state instanceof RewardEarned) {
					earnedState = (RewardEarned) state;
				} else {
					earnedState = null;
				}
				Reward reward;
				if (earnedState != null) {
					reward = earnedState.reward;
				} else {
					reward = null;
				}
				Map map;
				// Example: a state that is not RewardEarned sends {failed=true, moreRewards=[]} to
				// the result sink.
				if (reward == null) {
					Boolean bool = Boolean.TRUE;
					Pair[] diagEntryArray = new Pair[] { new Pair("failed", bool), new Pair("moreRewards", moreRewards) };
					map = MapsKt.mapOf(diagEntryArray);
				} else {
					Boolean bool1 = Boolean.FALSE;
					Pair diagEntry = new Pair("failed", bool1);
					Map rewardMap = BaseEncoder.rewardToMap(reward);
					Pair diagEntry1 = new Pair("reward", rewardMap);
					// The state is checked again here only to reach its moreRewards list, and each
					// extra reward is converted with the same rewardToMap as the main one.
					if (state instanceof RewardEarned) {
						earned = (RewardEarned) state;
					}
					if (earned != null) {
						moreRewards = earned.moreRewards;
					}
					// collectionSizeOrDefault uses the collection's size as initial capacity, or
					// 10 when the iterable is not a Collection.
					ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moreRewards, 10));
					for (Reward item : (Iterable<Reward>) moreRewards) {
						arrayList.add(BaseEncoder.rewardToMap(item));
					}
					map = MapsKt.mapOf(diagEntry, diagEntry1, new Pair("moreRewards", arrayList));
				}
				// Exactly one map is sent per event, whether or not a reward was found.
				emojiKeyHelper.sendResult(map);
				return Unit.INSTANCE;
			}
			case 5: {
				String str = (String) p1;
				((BillingWrapper) target).countryCode = str;
				LogLevel logLevel = LogLevel.DEBUG;
				Logger logger = PurchasesLog.handler;
				// The message is only formatted when LogSettings.level compares at or below DEBUG.
				if (LogSettings.level.compareTo(logLevel) <= 0) {
					logger.debug(Utils.prefix(logLevel, new StringBuilder("[Purchases] - ")),
							String.format("Billing connected with country code: %s", Arrays.copyOf(new Object[] { str }, 1)));
				}
				return Unit.INSTANCE;
			}
			case 6: {
				PurchaseError purchaseError = (PurchaseError) p1;
				// Logs first, then hands the same error to the relay's stored callback, which must
				// itself be a Function1.
				PurchasesLog.logError(purchaseError);
				((Function1) ((ErrorRelay) target).callback).invoke(purchaseError);
				return Unit.INSTANCE;
			}
			case 7: {
				PurchaseError purchaseError = (PurchaseError) p1;
				LogIntent intent = LogIntent.RC_ERROR;
				// invoke on this value yields the message text, and it is called only inside a
				// branch that actually logs.
				PurchaseValue purchaseValue = new PurchaseValue(intent, purchaseError, 2);
				// Log the message at the level mapped for this intent, then forward the error.
				switch (LogIntentWhenMappings.$SwitchMap$Z4$E_2[intent.ordinal()]) {
					// Cases follow the generated ordinal mapping: the error branches log without
					// checking LogSettings.level, while the debug, info and warn branches log only
					// when the level allows.
					case  1: {
						LogLevel logLevel = LogLevel.DEBUG;
						if (LogSettings.level.compareTo(logLevel) <= 0) {
							PurchasesLog.handler.debug(Utils.prefix(logLevel, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  2:
						PurchasesLog.handler.error((String) purchaseValue.invoke(), (Throwable) null);
						break;
					case  3: {
						LogLevel logLevel1 = LogLevel.WARN;
						if (LogSettings.level.compareTo(logLevel1) <= 0) {
							PurchasesLog.handler.warn(Utils.prefix(logLevel1, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  4: {
						LogLevel logLevel2 = LogLevel.INFO;
						if (LogSettings.level.compareTo(logLevel2) <= 0) {
							PurchasesLog.handler.info(Utils.prefix(logLevel2, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  5: {
						LogLevel logLevel3 = LogLevel.DEBUG;
						if (LogSettings.level.compareTo(logLevel3) <= 0) {
							PurchasesLog.handler.debug(Utils.prefix(logLevel3, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  6:
						PurchasesLog.handler.error((String) purchaseValue.invoke(), (Throwable) null);
						break;
					case  7: {
						LogLevel logLevel4 = LogLevel.INFO;
						if (LogSettings.level.compareTo(logLevel4) <= 0) {
							PurchasesLog.handler.info(Utils.prefix(logLevel4, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  8: {
						LogLevel logLevel5 = LogLevel.DEBUG;
						if (LogSettings.level.compareTo(logLevel5) <= 0) {
							PurchasesLog.handler.debug(Utils.prefix(logLevel5, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  9: {
						LogLevel logLevel6 = LogLevel.DEBUG;
						if (LogSettings.level.compareTo(logLevel6) <= 0) {
							PurchasesLog.handler.debug(Utils.prefix(logLevel6, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  10: {
						LogLevel logLevel7 = LogLevel.WARN;
						if (LogSettings.level.compareTo(logLevel7) <= 0) {
							PurchasesLog.handler.warn(Utils.prefix(logLevel7, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  11: {
						LogLevel logLevel8 = LogLevel.WARN;
						if (LogSettings.level.compareTo(logLevel8) <= 0) {
							PurchasesLog.handler.warn(Utils.prefix(logLevel8, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  12:
						PurchasesLog.handler.error((String) purchaseValue.invoke(), (Throwable) null);
						break;
					case  13: {
						LogLevel logLevel9 = LogLevel.WARN;
						if (LogSettings.level.compareTo(logLevel9) <= 0) {
							PurchasesLog.handler.warn(Utils.prefix(logLevel9, new StringBuilder("[Purchases] - ")), (String) purchaseValue.invoke());
						}
						break;
					}
					case  14:
						PurchasesLog.handler.error((String) purchaseValue.invoke(), (Throwable) null);
						break;
					// An intent with no mapped case logs nothing, but the error is still forwarded
					// below.
					default:
						break;
				}
				((ErrorCallback) target).onError(purchaseError);
				return Unit.INSTANCE;
			}
			case 8: {
				Throwable throwable = (Throwable) p1;
				StoreSession session = (StoreSession) target;
				// Only a non-null throwable completes the session, wrapped in an ErrorEvent; in
				// both cases the connection is then closed if its value was ever created.
				if (throwable != null) {
					ErrorEvent errorEvent = new ErrorEvent(throwable);
					session.completion.complete(errorEvent);
				}
				// Checking against UNINITIALIZED_VALUE keeps a lazily held connection from being
				// created just to be closed.
				if (session.connection.currentValue != UNINITIALIZED_VALUE.INSTANCE) {
					((Resource) session.connection.getValue()).close();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				Sequence sequence = (Sequence) p1;
				Consumer consumer = (Consumer) target;
				// SequencesKt.map is lazy, so ElementMapper runs only as the consumer iterates the
				// mapped sequence.
				consumer.accept(SequencesKt.map(sequence, ElementMapper.INSTANCE));
				return Unit.INSTANCE;
			}
			case 10: {
				PurchaseError purchaseError = (PurchaseError) p1;
				AiEventListener aiEventListener = ((AdSession) target).listener();
				// A null listener drops the error without any logging.
				if (aiEventListener != null) {
					aiEventListener.onError(purchaseError);
				}
				return Unit.INSTANCE;
			}
			case 11: {
				PurchaseError purchaseError = (PurchaseError) p1;
				PurchaseFlow purchaseFlow = (PurchaseFlow) target;
				// The incoming error survives only as text in the message; the forwarded error
				// always carries ErrorCode.InvalidReceiptError.
				String str = "Couldn't get Amazon receipt data from RevenueCat backend. Error: " + purchaseError;
				purchaseFlow.onError(new PurchaseError(ErrorCode.InvalidReceiptError, str));
				return Unit.INSTANCE;
			}
			case 12: {
				LogLevel logLevel = LogLevel.DEBUG;
				Logger logger = PurchasesLog.handler;
				if (LogSettings.level.compareTo(logLevel) <= 0) {
					StringBuilder stringBuilder = new StringBuilder("[Purchases] - ");
					j1_2.u(logLevel, stringBuilder, logger, "Block store cached UserID cleared if any");
				}
				// p1 is ignored; the status proceeds whether or not the debug line was logged.
				PurchaseStatus purchaseStatus = (PurchaseStatus) target;
				purchaseStatus.proceed();
				return Unit.INSTANCE;
			}
			case 13: {
				PurchaseError purchaseError = (PurchaseError) p1;
				PurchaseResult purchaseResult = (PurchaseResult) target;
				purchaseResult.onError(purchaseError);
				return Unit.INSTANCE;
			}
			case 14: {
				ProductEntitlementMapping mapping = (ProductEntitlementMapping) p1;
				DeviceCache deviceCache = (DeviceCache) ((CacheProvider) target).cache;
				// Both preference writes happen while holding the cache's monitor; the inner lock
				// on the same object is reentrant and adds no waiting.
				synchronized (deviceCache) {
					JSONObject jSONObject = mapping.toJson();
					deviceCache.preferences.edit().putString((String) deviceCache.mappingsKey.getValue(), jSONObject.toString()).apply();
					synchronized (deviceCache) {
						Date date = new Date();
						// The timestamp is milliseconds since the epoch, taken from Date.getTime
						// at write time.
						deviceCache.preferences.edit().putLong((String) deviceCache.mappingsTimestampKey.getValue(), date.getTime()).apply();
					}
				}
				LogLevel logLevel = LogLevel.DEBUG;
				Logger logger = PurchasesLog.handler;
				if (LogSettings.level.compareTo(logLevel) <= 0) {
					StringBuilder stringBuilder = new StringBuilder("[Purchases] - ");
					j1_2.u(logLevel, stringBuilder, logger, "Successfully updated product entitlement mappings.");
				}
				return Unit.INSTANCE;
			}
			case 15: {
				JsonObjectNode merged = (JsonObjectNode) p1;
				Object object;
				try {
					JsonFormat jsonFormat = JsonFormats.json;
					// Decodes the merged object as a PurchaseState; only a DecodingException is
					// caught, other exceptions propagate to the caller.
					object = jsonFormat.decodeFromTree(PurchaseState.Companion.serializer(), merged);
				} catch (DecodingException e) {
					// The target is cast to RemoteConfigTopic only on this failure path, just to
					// name the topic in the log, and the branch then returns null.
					RemoteConfigTopic topic = (RemoteConfigTopic) target;
					PurchasesLog.handler.error("Failed to decode merged remote config blobs from topic '" + topic.name() + "' as JSON.", e);
					object = null;
				}
				return object;
			}
			case 16: {
				((Future) target).cancel(false);
				return Unit.INSTANCE;
			}
			case 17: {
				PurchaseError purchaseError = (PurchaseError) p1;
				BillingRequest request = (BillingRequest) target;
				// A null error counts as success and completes the request; otherwise only the
				// request's errorListener hears about it.
				if (purchaseError == null) {
					request.complete();
				} else {
					request.errorListener.onError(purchaseError);
				}
				return Unit.INSTANCE;
			}
			case 18: {
				PlayBillingClient billingClient = (PlayBillingClient) p1;
				// The flag starts false and is shared with the handler that both the connection
				// job and the timeout task receive.
				AtomicBoolean atomicBoolean = new AtomicBoolean(false);
				ConnectionRequest connectionRequest = (ConnectionRequest) target;
				PurchaseEventHandler purchaseEventHandler = new PurchaseEventHandler(atomicBoolean, connectionRequest, null, 21);
				// The job is given a 30000 ms timeout; a null return means nothing was scheduled,
				// so the client's failure result is logged and handed to the handler straight
				// away.
				if (PlayBillingClient.executeAsync(new ConnectionCallable(billingClient, purchaseEventHandler), 30000L,
						new TimeoutTask(16, billingClient, purchaseEventHandler), billingClient.mainHandler(), billingClient.executor()) == null) {
					BillingResult outcome = billingClient.failureResult();
					billingClient.logFailure(25, 13, outcome);
					purchaseEventHandler.a(outcome, null);
				}
				return Unit.INSTANCE;
			}
			case 19: {
				Unit unit = Unit.INSTANCE;
				PlayBillingClient billingClient = (PlayBillingClient) p1;
				AtomicBoolean atomicBoolean = new AtomicBoolean(false);
				PurchaseQuery purchaseQuery = (PurchaseQuery) target;
				HistoryQueryParams historyParams = (HistoryQueryParams) purchaseQuery.params;
				Date date = new Date();
				// forProductType returns null for a product type it does not accept, and result
				// stays null only on that path.
				QueryParams queryParams = QueryParamsFactory.forProductType(historyParams.productType);
				Unit result;
				if (queryParams != null) {
					// The flag, query and request time go to the handler, which receives the
					// asynchronous response.
					billingClient.queryPurchasesAsync(queryParams, new HistoryResponseHandler(atomicBoolean, purchaseQuery, date, 9));
					result = unit;
				} else {
					result = null;
				}
				if (result == null) {
					// Example: an unaccepted productType skips queryPurchasesAsync, logs "Invalid
					// product type passed to queryPurchaseHistory." and finishes the query with
					// response code 5.
					PurchasesLog.handler.error(String.format("Invalid product type passed to %s.",
							Arrays.copyOf(new Object[] { "queryPurchaseHistory" }, 1)), (Throwable) null);
					BillingOutcomeBuilder builder = BillingResult.newBuilder();
					builder.responseCode = 5;
					BillingRequest.finishWithResult(purchaseQuery, builder.build(), null, null, 12);
				}
				// Unit is returned on both paths; failure is reported through finishWithResult,
				// not through the return value.
				return unit;
			}
			case 20: {
				Unit unit = Unit.INSTANCE;
				PlayBillingClient billingClient = (PlayBillingClient) p1;
				PurchaseQuery purchaseQuery = (PurchaseQuery) target;
				TypeQueryParams typeParams = (TypeQueryParams) purchaseQuery.params;
				// Follows the same shape as the history query, but also passes the product type
				// and an Action built on the query to the response handler.
				QueryParams queryParams = QueryParamsFactory.forProductType(typeParams.productType);
				Unit result;
				if (queryParams != null) {
					String productType = typeParams.productType;
					Action action = new Action(21, purchaseQuery);
					AtomicBoolean atomicBoolean = new AtomicBoolean(false);
					Date date = new Date();
					billingClient.queryPurchasesAsync(queryParams, new PurchasesResponseHandler(atomicBoolean, purchaseQuery, productType, date, action));
					result = unit;
				} else {
					result = null;
				}
				if (result == null) {
					PurchasesLog.handler.error(String.format("Invalid product type passed to %s.",
							Arrays.copyOf(new Object[] { "queryPurchasesByType" }, 1)), (Throwable) null);
					BillingOutcomeBuilder builder = BillingResult.newBuilder();
					builder.responseCode = 5;
					// Unlike the history branch, the rejected type is finished with an empty map
					// alongside response code 5.
					BillingRequest.finishWithResult(purchaseQuery, builder.build(), MapsKt.emptyMap(), null, 12);
				}
				return unit;
			}
			case 21: {
				int index = ((Number) p1).intValue();
				DescriptorImpl descriptor = (DescriptorImpl) target;
				// Formats one element as "name: serialName"; for example, index 0 with name "id"
				// and an element serial name "Int" gives "id: Int", and an index past elementNames
				// throws ArrayIndexOutOfBoundsException.
				return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName();
			}
			case 22: {
				DescriptorBuilder builder = (DescriptorBuilder) p1;
				List list = (List) ((ObjectSerializerImpl) target).annotationList;
				// Assigns the serializer's list to the builder by reference, so the builder and
				// the serializer share one list object.
				builder.annotations = list;
				return Unit.INSTANCE;
			}
			default: {
				int i = ((Number) p1).intValue();
				GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
				// Same "name: serialName" format as kind 21, but read through
				// GeneratedDescriptor's names array and elementDescriptor(i); it also catches
				// every kind not listed above.
				return descriptor.names[i] + ": " + descriptor.elementDescriptor(i).serialName();
			}
		}
	}
}
