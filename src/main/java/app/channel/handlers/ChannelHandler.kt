/*
 * Serves Flutter platform-channel calls by picking one of eight branches from the route number
 * fixed at construction: theme changes, one-time launch link and share data, package and install
 * actions, a silence check, device-key work, per-UID traffic counters, and a streamed PCM
 * narration player. The handler keeps no state of its own besides route; everything shared sits on
 * the activity, including the pending link and share fields, narrationPlayer, mainHandler and
 * ioExecutor. Most branches reply synchronously, but the device-key branch passes the result to a
 * task on the activity's I/O executor. The narration calls expect start before feed and end,
 * because feed drops data until a track exists.
 */
package app.channel.handlers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.core.content.FileProvider
import app.callbacks.ActionCallback
import app.devicekey.DeviceKeyTask
import app.dispatch.TaskDispatcher
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.calronex.benchday.MainActivity
import java.io.File

// route selects which platform channel this handler serves.
class ChannelHandler(val activity: MainActivity, val route: Int) : MethodChannel.MethodCallHandler {
    /**
     * The route picks the branch before the method name is looked at; routes 0 to 4, route 6 and
     * the fallback answer notImplemented for names they don't know, while route 5 forwards any
     * method name.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (route) {
            0 -> {
                if (call.method == "setDarkMode") {
                    val dark = call.argument<Boolean>("dark") ?: true
                    // The UI change is only posted to the main handler, so true means it was
                    // queued, not applied; a missing "dark" argument counts as true.
                    activity.mainHandler.post(UiUpdateTask(0, activity, dark))
                    result.success(true)
                } else {
                    result.notImplemented()
                }
            }

            1 -> {
                if (call.method == "getInitialLink") {
                    // The stored link is returned and then cleared, so only the first call sees it
                    // and later calls get null.
                    result.success(activity.pendingLink)
                    activity.pendingLink = null
                } else if (call.method == "consumeLauncherLaunch") {
                    // Reports the launcher-launch flag once, then clears it.
                    result.success(activity.pendingLauncherLaunch)
                    activity.pendingLauncherLaunch = false
                } else {
                    result.notImplemented()
                }
            }

            2 -> {
                if (call.method == "getInitialShare") {
                    // Uses the same read-then-clear pattern as the launch link, so pending share
                    // data is handed out at most once.
                    result.success(activity.pendingShare)
                    activity.pendingShare = null
                } else if (call.method == "stageSharedItem") {
                    val uriText = call.argument<String>("uri")
                    val displayName = call.argument<String>("displayName")
                    // Only the URI is required; displayName may be null and is passed through to
                    // the copy as is.
                    if (uriText == null) {
                        result.error("INVALID_URI", "Shared item URI is null", null)
                        return
                    }
                    try {
                        // The copy runs on the calling thread, and any exception becomes
                        // STAGE_FAILED with its message, or a generic text when the message is
                        // null.
                        result.success(activity.copySharedFileToCache(uriText, displayName))
                    } catch (e: Exception) {
                        result.error("STAGE_FAILED", e.message ?: "Could not stage shared item", null)
                    }
                } else {
                    result.notImplemented()
                }
            }

            3 -> {
                // Used as a fallback so the version name and APK path reach Dart as an empty
                // string rather than null.
                val empty = ""
                when (call.method) {
                    "getInstallSourceInfo" -> {
                        // On API 30 and up the initiating package is preferred over the installing
                        // one; older releases use the deprecated lookup, and the reply is null
                        // when no installer is recorded.
                        val packageName: String? = if (Build.VERSION.SDK_INT >= 30) {
                            val info = activity.packageManager
                                .getInstallSourceInfo(activity.packageName)
                            info.initiatingPackageName ?: info.installingPackageName
                        } else {
                            @Suppress("DEPRECATION")
                            activity.packageManager.getInstallerPackageName(
                                activity.packageName
                            )
                        }
                        result.success(packageName)
                    }

                    "getVersionName" -> {
                        val pInfo = activity.packageManager
                            .getPackageInfo(activity.packageName, 0)
                        result.success(pInfo.versionName ?: empty)
                    }

                    "openStoreListing" -> {
                        // The market: scheme is tried first; an ActivityNotFoundException falls
                        // back to the web store page, and only if that also fails does the caller
                        // get NO_HANDLER.
                        val marketIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity.packageName}")
                        )
                        try {
                            activity.startActivity(marketIntent)
                            result.success(true)
                        } catch (e: android.content.ActivityNotFoundException) {
                            val webIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                                )
                            )
                            try {
                                activity.startActivity(webIntent)
                                result.success(true)
                            } catch (e2: android.content.ActivityNotFoundException) {
                                result.error(
                                    "NO_HANDLER",
                                    "No app can open the store listing",
                                    null
                                )
                            }
                        }
                    }

                    "installApk" -> {
                        val path = call.argument<String>("path")
                        if (path != null) {
                            val apkFile = File(path)
                            // The authority is packageName plus ".fileprovider" and must match a
                            // provider declared by the app, or getUriForFile throws; that
                            // exception is not caught here.
                            val apkUri = FileProvider.getUriForFile(
                                activity,
                                "${activity.packageName}.fileprovider",
                                apkFile
                            )
                            val intent =
                                Intent(Intent.ACTION_INSTALL_PACKAGE)
                            intent.setData(apkUri)
                            // The read grant lets the installer open the content URI; assigning
                            // flags replaces any flags already on the intent.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            activity.startActivity(intent)
                            result.success(true)
                        } else {
                            result.error("INVALID_PATH", "APK path is null", null)
                        }
                    }

                    "getBuildNumber" -> {
                        val packageInfo = activity.packageManager
                            .getPackageInfo(activity.packageName, 0)
                        // toInt keeps only the low 32 bits, so a version code of 4294967301 would
                        // arrive as 5.
                        result.success(packageInfo.longVersionCode.toInt())
                    }

                    "getInstalledApkPath" -> {
                        val appInfo = activity
                            .applicationInfo
                        // sourceDir is the path of the installed base APK.
                        result.success(appInfo.sourceDir ?: empty)
                    }

                    else -> result.notImplemented()
                }
            }

            4 -> {
                if (call.method == "isSilenced") {
                    val n = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Any filter other than INTERRUPTION_FILTER_ALL, such as priority-only or
                    // none, counts as Do Not Disturb being on.
                    val dndOn = n.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
                    // Any ringer mode other than NORMAL counts as silenced.
                    val am = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val ringerOn = am.ringerMode != AudioManager.RINGER_MODE_NORMAL
                    // Either condition is enough, so a normal ringer with priority-only Do Not
                    // Disturb still reports true.
                    result.success(dndOn || ringerOn)
                } else result.notImplemented()
            }

            5 -> {
                val alias = call.argument<String>("alias")
                // Every method on this route needs an alias, and blank strings are rejected just
                // like null.
                if (alias.isNullOrBlank()) {
                    result.error("device_key_alias", "Device-key alias is required", null)
                    return
                }
                // Only "create" needs a challenge; it is read as Any, so a non-null value of any
                // type passes.
                if (call.method == "create" && call.argument<Any>("attestationChallenge") == null) {
                    result.error(
                        "device_key_challenge",
                        "Attestation challenge is required",
                        null
                    )
                    return
                }
                // This branch returns without replying, so the reply is left to the task running
                // on the executor.
                activity.ioExecutor.execute(DeviceKeyTask(call, activity, alias, result))
            }

            6 -> {
                if (call.method == "getUidTraffic") {
                    val uid = Process.myUid()
                    val rx = TrafficStats.getUidRxBytes(uid)
                    val tx = TrafficStats.getUidTxBytes(uid)
                    // Both counters must be supported; otherwise the byte counts are sent as 0
                    // with supported false, so Dart can tell "unknown" apart from real zero
                    // traffic.
                    val supported = rx != TrafficStats.UNSUPPORTED.toLong() &&
                            tx != TrafficStats.UNSUPPORTED.toLong()
                    result.success(
                        mapOf(
                            "supported" to supported,
                            "uid" to uid,
                            "rx_bytes" to (if (supported) rx else 0L),
                            "tx_bytes" to (if (supported) tx else 0L),
                        )
                    )
                } else result.notImplemented()
            }

            else -> {
                // Any route number outside 0 to 6 lands here and drives narration playback.
                when (call.method) {
                    "start" -> {
                        // Defaults to 24000 Hz, 16-bit mono PCM.
                        val sampleRate = call.argument<Int>("sampleRate") ?: 24000
                        // The player is created once on first start and reused by later starts.
                        if (activity.narrationPlayer == null) activity.narrationPlayer = AudioTrackPlayer(ActionCallback(activity))
                        activity.narrationPlayer?.let { player: AudioTrackPlayer ->
                            synchronized(player) {
                                // The flags and queue are reset after stopPlayback, so the new
                                // session starts with stopRequested and started false and no
                                // leftover chunks from the last stream, whatever stopPlayback left
                                // behind.
                                player.stopPlayback()
                                player.stopRequested.set(false)
                                player.started.set(false)
                                player.queue.clear()
                                // The floor of 4096 also covers a negative error code from
                                // getMinBufferSize; for example, a result of 1920 becomes 4096,
                                // and the buffer is 16384 bytes, about 0.34 s of 24 kHz 16-bit
                                // mono.
                                val minimum = AudioTrack.getMinBufferSize(
                                    sampleRate,
                                    AudioFormat.CHANNEL_OUT_MONO,
                                    AudioFormat.ENCODING_PCM_16BIT,
                                ).coerceAtLeast(4096)
                                val track = AudioTrack.Builder()
                                    .setAudioAttributes(
                                        AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                            .build(),
                                    )
                                    .setAudioFormat(
                                        AudioFormat.Builder()
                                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                            .setSampleRate(sampleRate)
                                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                            .build(),
                                    )
                                    .setTransferMode(AudioTrack.MODE_STREAM)
                                    .setBufferSizeInBytes(minimum * 4)
                                    .build()
                                player.audioTrack = track
                                // The track is already playing before the writer thread starts, so
                                // written data plays at once.
                                track.play()
                                val thread = Thread(
                                    TaskDispatcher(22, player, track),
                                    "narration-audio",
                                )
                                // As a daemon the thread won't keep the process alive; it is
                                // stored on the player alongside the track.
                                thread.isDaemon = true
                                player.playbackThread = thread
                                thread.start()
                            }
                        }
                        // Replies true once setup finishes; a failure while building the track
                        // throws out of onMethodCall instead.
                        result.success(true)
                    }

                    "feed" -> {
                        val pcm = call.argument<ByteArray>("pcm")
                        if (pcm != null) {
                            activity.narrationPlayer?.let { player: AudioTrackPlayer ->
                                if (!player.stopRequested.get() && player.audioTrack != null) {
                                    player.queue.offer(pcm)
                                }
                            }
                        }
                        result.success(null)
                    }

                    "end" -> {
                        activity.narrationPlayer?.let { player: AudioTrackPlayer ->
                            if (player.started.compareAndSet(false, true)) player.queue.offer(AudioTrackPlayer.EMPTY)
                        }
                        result.success(null)
                    }

                    "stop" -> {
                        // Does nothing if no player has been created yet.
                        activity.narrationPlayer?.let { player: AudioTrackPlayer -> player.stopPlayback() }
                        result.success(null)
                    }

                    else -> result.notImplemented()
                }
            }
        }
    }
}
