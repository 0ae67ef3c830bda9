/*
 * Routes many unrelated callbacks through one class. The constructor's `kind` picks the branch
 * inside each overridden method, and `target` is cast to the type that branch needs. The methods
 * handle several jobs. They turn subtitle cues into samples, reply to WebView channel calls with
 * errors or new instances, convert FLAC seek times, and complete tasks. They also serve a Flutter
 * method channel that controls the bridge's transport and its Bluetooth permissions. The two
 * constructor values are the only fields and never change. A `kind` paired with a target of the
 * wrong type fails with a ClassCastException at the first cast.
 */
package app.channel

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import app.billing.ChannelHolder as GlassesBridge
import app.channel.handlers.LogcatRokidTransport
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dev.fluttercommunity.workmanager.BackgroundWorker
import extractor.CueEncoder
import app.channel.handlers.EventDispatchTask as BridgeAction
import app.channel.handlers.RokidBridgeController as BluetoothTransport
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import util.Utils
import java.util.concurrent.ScheduledFuture

/**
 * Each interface method reads the same `kind` and `target`. A single instance is only meaningful
 * for the callbacks its `kind` was built for.
 */
class ChannelDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    messaging.MessageHandler, messaging.ReplyListener, functions.Consumer, MethodChannel.MethodCallHandler, extractor.SeekTimestampConverter, tasks.OnCompleteListener, tasks.OnFailureListener, functions.ValueConsumer, tasks.OnSuccessListener, futures.Resolver, rendering.ViewPredicate {

    /**
     * Kind 17 encodes the cues into a sample and always adds it to the extractor's samples. It
     * writes the sample out only when no seek time is set or the cues end at or after it. For
     * example, with a seek time of 5,000,000 µs, cues ending at 4,000,000 are stored but not
     * written, while cues ending at 6,000,000 are written. Every other kind hands the cues to the
     * builder's `b`.
     */
    override fun accept(p0: Any?) {
        when (this.kind) {
            17 -> {
                val extractor = target as extractor.SubtitleExtractor
                val cues = p0 as media.CuesWithTiming
                val startTimeUs = cues.startTimeUs
                val cueList = cues.cues
                val encoded = CueEncoder.r(cues.durationUs, cueList)
                val sample = media.SubtitleSample(startTimeUs, encoded)
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // -9223372036854775807L marks an unset seek time
                if (seekTimeUs == -9223372036854775807L || cues.endTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }

            else -> {
                (this.target as collections.ImmutableListBuilder).b(p0 as media.CuesWithTiming)
            }
        }
    }

    /**
     * `kind` chooses which method of `p0` receives `target`. Any kind other than 24 to 28 casts
     * `target` to a List and passes it to `z`.
     */
    override fun b(p0: Any?) {
        when (this.kind) {
            24 -> {
                val value = this.target as d0.C_2
                (p0 as d0.K_2).c(value)
            }

            25 -> {
                val value = this.target as d0.d_2
                (p0 as d0.K_2).s(value)
            }

            26 -> {
                val value = this.target as f0.c_2
                (p0 as d0.K_2).B(value)
            }

            27 -> {
                val value = this.target as k0.w_2
                (p0 as d0.K_2).c(value.a.S)
            }

            28 -> {
                val value = this.target as d0.E_2
                (p0 as d0.K_2).q(value)
            }

            else -> {
                val value = this.target as List<*>
                (p0 as d0.K_2).z(value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(p0: View?): Boolean {
        val classes: Array<Class<*>> = this.target as Array<Class<*>>
        for (j in classes.indices) {
            if (classes[j].isInstance(p0)) {
                return true
            }
        }
        return false
    }

    /**
     * The task argument is never read. Only the stored target decides the effect.
     */
    override fun e(p0: tasks.Task?) {
        when (this.kind) {
            20 -> {
                messaging.WakeLockHolder.completeWakefulIntent(this.target as Intent)
                return
            }

            21 -> {
                (this.target as messaging.BindRequest).completion.d(null)
                return
            }

            else -> {
                (this.target as ScheduledFuture<*>).cancel(false)
                return
            }
        }
    }

    /**
     * Forwards the value unchanged, whatever `kind` is.
     */
    override fun f(p0: Any?) {
        (this.target as callbacks.ValueListener).onValue(p0)
    }

    override fun g(p0: Long): Long {
        // A negative `p0` gives a negative product, which the lower bound clamps to 0.
        val metadata = target as extractor.FlacStreamMetadata
        // Converts p0 into sampleRate units per second and clamps the result to the last valid
        // index. For example, p0 = 2,500,000 and sampleRate = 100 give 250, and with
        // totalSamples = 200 the result is clamped to 199.
        return media.MediaUtil.constrainValue(
            p0 * metadata.sampleRate / 1000000L,
            0L,
            metadata.totalSamples - 1L
        )
    }

    /**
     * The kind only selects the type name used in the error. Any kind not listed, including 5 and
     * 8, reports X509Certificate.
     */
    override fun h(p0: Any?) {
        when (this.kind) {
            0 -> {
                this.replyError(p0, "WebResourceError")
            }

            1 -> {
                this.replyError(p0, "WebResourceRequest")
            }

            2 -> {
                this.replyError(p0, "WebResourceResponse")
            }

            3 -> {
                this.replyError(p0, "WebSettings")
            }

            4 -> {
                this.replyError(p0, "WebStorage")
            }

            6 -> {
                this.replyError(p0, "WebView")
            }

            7 -> {
                this.replyError(p0, "WebViewClient")
            }

            9 -> {
                this.replyError(p0, "WebViewPoint")
            }

            else -> {
                this.replyError(p0, "X509Certificate")
            }
        }
    }

    private fun replyError(p0: Any?, name: String) {
        // The holder's own target is passed through untouched to the `Utils` calls as the reply
        // object.
        val reply: Any? = (this.target as ReplyHolder).target
        // A list reply with more than one element is read as code, message and details and raised
        // as a ChannelError. A reply that is not a list produces a "channel-error" instead.
        if (p0 is List<*>) {
            if (p0.size > 1) {
                val code = p0[0] as String
                val message: String = p0[1] as String
                val details: String? = p0[2] as String?
                val channelError = ChannelError(code, message, details)
                Utils.throwWithCause(channelError, name, reply)
            }
        } else {
            Utils.throwWithMessage(
                "channel-error",
                "Unable to establish connection on channel: '" + "dev.flutter.pigeon.webview_flutter_android." + name + "." + "pigeon_newInstance" + "'.",
                "",
                name,
                reply
            )
        }
    }

    /**
     * Stores the completer on the worker so it can be resolved later, and returns null.
     */
    override fun i(p0: futures.Completer?): Any? {
        (target as BackgroundWorker).k = p0
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(p0: Any?, p1: messaging.Reply) {
        when (this.kind) {
            5 -> {
                val api = this.target as WebStorageApi
                val identifier = (p0 as List<Any?>)[0] as Long
                val list: List<Any?> = try {
                    (api.registrar.instanceManager as InstanceManager).addInstance(identifier, WebStorage.getInstance())
                    listOf(null)
                } catch (th: Throwable) {
                    wrapError(th)
                }
                p1.reply(list)
            }

            else -> {
                val api = this.target as ProxyApi
                val identifier = (p0 as List<Any?>)[0] as Long
                val list: List<Any?> = try {
                    (api.registrar.instanceManager as InstanceManager).addInstance(identifier, ProxyInstance(api))
                    listOf(null)
                } catch (th: Throwable) {
                    wrapError(th)
                }
                p1.reply(list)
            }
        }
    }

    /**
     * A ChannelError keeps its own code, message and details. Any other throwable is described by
     * its simple class name, its `toString()`, and its cause plus stack trace. An
     * IllegalStateException, for example, yields "IllegalStateException" as the code.
     */
    private fun wrapError(th: Throwable): List<Any?> {
        return if (th is ChannelError) {
            listOf(th.code, th.errorMessage, th.details)
        } else {
            listOf(
                th.javaClass.simpleName,
                th.toString(),
                "Cause: " + th.cause + ", Stacktrace: " + Log.getStackTraceString(th)
            )
        }
    }

    /**
     * The failure is logged with its message and the exception, and then the cached user ID is
     * cleared anyway.
     */
    override fun l(p0: Exception) {
        val store = this.target as blockstore.BlockStoreCache
        Z4.H_2.a.f("Tried to clear Block store cached UserID but failed: " + p0.message, p0)
        store.clearCachedUserId()
    }

    /**
     * Each recognised method replies exactly once and returns. A null or unknown method name falls
     * through to `notImplemented`. Calls that need a transport silently do nothing when none is
     * attached, but still reply with success.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val bridge = this.target as GlassesBridge
        val activity = bridge.activity
        val handler = bridge.handler
        val method = call.method
        if (method != null) {
            when (method) {
                "notifyTtsFinished" -> {
                    val transport = bridge.transport
                    transport?.notifyTtsFinished()
                    result.success(null)
                    return
                }

                "stopVoiceCapture" -> {
                    val transport = bridge.transport
                    // With no transport attached, the reply is null rather than an empty array.
                    val bytes: ByteArray? = transport?.stopVoiceCapture()
                    result.success(bytes)
                    return
                }

                "sendTtsContent" -> {
                    val transport = bridge.transport
                    if (transport != null) {
                        val text = call.argument<String>("text")
                        // A missing "text" argument is sent as an empty string.
                        transport.sendTtsContent(text ?: "")
                    }
                    result.success(null)
                    return
                }

                "enable" -> {
                    // Acts only when no transport exists, so repeated calls keep the current one.
                    // Without an ARM ABI a logging transport is attached. On ARM without
                    // permission, the request is made and marked pending. Otherwise a Bluetooth
                    // transport is attached.
                    if (bridge.transport == null) {
                        if (!armSupported()) {
                            Log.i("RokidBridge", "enable: no ARM ABI \u2014 using LogcatRokidTransport (stub)")
                            bridge.attach(LogcatRokidTransport())
                        } else if (!bluetoothPermissionGranted(activity)) {
                            Log.i("RokidBridge", "enable: requesting Bluetooth permission")
                            bridge.permissionPending = true
                            ActivityCompat.requestPermissions(activity, bluetoothPermissions(), 21067)
                        } else {
                            bridge.attach(BluetoothTransport())
                        }
                    }
                    // Replies true even when permission is still pending and no transport has been
                    // attached yet.
                    result.success(true)
                    return
                }

                "diagnostics" -> {
                    val map = HashMap<String, Any?>()
                    map["hasTransport"] = bridge.transport != null
                    map["pendingPermission"] = bridge.permissionPending
                    map["armSupported"] = armSupported()
                    map["btPermissionGranted"] = bluetoothPermissionGranted(activity)
                    val transport = bridge.transport
                    if (transport != null) {
                        // The transport's entries are merged last, so any key it shares with the
                        // four above overwrites that value.
                        map.putAll(transport.collectDiagnostics() as Map<String, Any?>)
                    }
                    result.success(map)
                    return
                }

                "connect" -> {
                    val transport = bridge.transport
                    transport?.startBleScan()
                    result.success(null)
                    return
                }

                "selfTestAiKeyUp" -> {
                    // The action is posted to the handler instead of run on this call, so it
                    // executes after the reply has been sent.
                    handler.post(BridgeAction(bridge, 2))
                    result.success(null)
                    return
                }

                "startVoiceCapture" -> {
                    val transport = bridge.transport
                    transport?.startVoiceCapture()
                    result.success(null)
                    return
                }

                "disable" -> {
                    // The pending flag is cleared, and the transport is disposed and dropped
                    // before action 3 is posted. Later calls then see no transport until "enable"
                    // runs again.
                    bridge.permissionPending = false
                    val transport = bridge.transport
                    transport?.dispose()
                    bridge.transport = null
                    handler.post(BridgeAction(bridge, 3))
                    result.success(true)
                    return
                }

                "pushCard" -> {
                    val transport = bridge.transport
                    if (transport != null) {
                        // Missing string arguments become empty strings, so `sendGlobalMessage`
                        // always receives non-null values.
                        val globalId = call.argument<String>("globalId") ?: ""
                        val title = call.argument<String>("title") ?: ""
                        val sub = call.argument<String>("sub") ?: ""
                        val body = call.argument<String>("body")
                        transport.sendGlobalMessage(globalId, title, sub, body ?: "")
                    }
                    result.success(null)
                    return
                }

                "selfTestAiKeyDown" -> {
                    handler.post(BridgeAction(bridge, 1))
                    result.success(null)
                    return
                }

                else -> {
                }
            }
        }
        result.notImplemented()
    }

    // True when any supported ABI is an ARM one
    private fun armSupported(): Boolean {
        val abis: Array<String> = Build.SUPPORTED_ABIS
        for (abi in abis) {
            if (abi.startsWith("arm")) {
                return true
            }
        }
        return false
    }

    private fun bluetoothPermissions(): Array<String> {
        // On API 31 and above, Bluetooth scanning and connecting have their own permissions.
        // Earlier versions require fine location for scanning instead.
        return if (Build.VERSION.SDK_INT >= 31) {
            arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    private fun bluetoothPermissionGranted(activity: Activity): Boolean {
        for (permission in bluetoothPermissions()) {
            // Every listed permission must be granted. A result of 0 is
            // `PackageManager.PERMISSION_GRANTED`, and the first denial returns false.
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                return false
            }
        }
        return true
    }
}
