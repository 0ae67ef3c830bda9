package io.calronex.benchday;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.ChannelHolder;

import app.channel.ChannelDispatcher;
import app.channel.handlers.AudioTrackPlayer;
import app.channel.handlers.ChannelHandler;
import handlers.Disposable;
import app.channel.handlers.EventDispatchTask;
import app.channel.handlers.RokidBridgeController;
import app.channel.handlers.SharedFileMeta;

import app.messaging.MultiTypeHelper;
import app.update.UpdatePlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class MainActivity extends FlutterActivity {
    public static final int defaultFlags = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    public final MultiTypeHelper multiTypeHelper = new MultiTypeHelper(13);

    @Nullable
    public MethodChannel deepLinkChannel;
    @Nullable
    public MethodChannel shareChannel;
    @Nullable
    public MethodChannel stateChannel;

    @Nullable
    public AudioTrackPlayer narrationPlayer;

    @Nullable
    public ChannelHolder rokidBridge;

    @Nullable
    public String pendingLink;

    @Nullable
    public Object pendingShare;

    public boolean ready;

    /** Set when the launch intent was a plain launcher launch; consumeLauncherLaunch reads it once. */
    public boolean pendingLauncherLaunch;

    public final String deepLinkChannelName = "com.benchday.app/deeplink";
    public final String updaterChannelName = "io.calronex.benchday/updater";
    public final String deviceStateChannelName = "io.calronex.benchday/device_state";
    public final String deviceIdentityChannelName = "io.calronex.benchday/device_identity";
    public final String deviceKeyChannelName = "io.calronex.benchday/device_key";
    public final String trafficChannelName = "io.calronex.benchday/traffic";
    public final String shareChannelName = "io.calronex.benchday/share";
    public final String narrationAudioChannelName = "io.calronex.benchday/narration_audio";
    public final String themeChannelName = "io.calronex.benchday/theme";
    public final String rokidBridgeChannelName = "io.calronex.benchday/rokid_bridge";

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor();
        String[] names = {themeChannelName, deepLinkChannelName, shareChannelName, updaterChannelName,
                deviceStateChannelName, deviceKeyChannelName, trafficChannelName, narrationAudioChannelName};
        MethodChannel[] channels = new MethodChannel[names.length];
        for (int route = 0; route < names.length; route++) {
            channels[route] = new MethodChannel(messenger, names[route]);
            channels[route].setMethodCallHandler(new ChannelHandler(this, route));
        }
        deepLinkChannel = channels[1];
        shareChannel = channels[2];
        stateChannel = channels[7];

        MethodChannel bridgeChannel = new MethodChannel(messenger, rokidBridgeChannelName);
        rokidBridge = new ChannelHolder(this, bridgeChannel);
        bridgeChannel.setMethodCallHandler(new ChannelDispatcher(0, rokidBridge));

        // The launch intent is read here; onNewIntent handles the later ones.
        Intent intent = getIntent();
        Uri linkData = intent != null ? intent.getData() : null;
        pendingLink = linkData != null ? linkData.toString() : null;
        pendingShare = extractShareData(intent);
        pendingLauncherLaunch = pendingLink == null && pendingShare == null && isLauncherIntent(intent);

        // As Flutter's generated plugin registrant does.
        flutterEngine.getPlugins().add(new UpdatePlugin());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.content.SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        boolean isDark = prefs.getBoolean("flutter.settings_dark_mode", true);

        int bgColor = isDark ? 0xFF0B0B0D : 0xFFF6F7F4;
        getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
    }

    @Override
    public void onDestroy() {
        if (narrationPlayer != null) narrationPlayer.stopPlayback();
        narrationPlayer = null;
        if (rokidBridge != null) {
            rokidBridge.channel.setMethodCallHandler(null);
            Disposable subscription = rokidBridge.subscription;
            if (subscription != null) {
                subscription.dispose();
            }
            rokidBridge.subscription = null;
        }
        rokidBridge = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        String dataStr = null;
        Uri linkData = intent.getData();
        if (linkData != null) {
            dataStr = linkData.toString();
        }
        if (dataStr != null && deepLinkChannel != null) {
            deepLinkChannel.invokeMethod("onDeepLink", dataStr, null);
        }

        // Handle share intents (ACTION_SEND / ACTION_SEND_MULTIPLE).
        Map<String, Object> shareData = extractShareData(intent);
        if (shareData != null && shareChannel != null) {
            shareChannel.invokeMethod("onShareIntent", shareData, null);
        }

        // A deep link or a share hand-off is not also treated as a plain launcher launch.
        boolean consumedByOtherRoute = dataStr != null || shareData != null;
        if (!consumedByOtherRoute && isLauncherIntent(intent)) {
            if (deepLinkChannel != null) {
                deepLinkChannel.invokeMethod("onLauncherLaunch", null, null);
            }
        }
    }

    /** True for a `MAIN` + `LAUNCHER` intent (a launcher icon tap). Checks the
     *  action *and* the category. */
    public static boolean isLauncherIntent(@Nullable Intent intent) {
        if (intent == null || !Intent.ACTION_MAIN.equals(intent.getAction())) return false;
        Set<String> categories = intent.getCategories();
        return categories != null && categories.contains(Intent.CATEGORY_LAUNCHER);
    }

    /** Packages one inbound share Intent into a payload map, or null when
     *  nothing usable was shared. */
    @Nullable
    public Map<String, Object> extractShareData(@Nullable Intent intent) {
        if (intent == null) return null;
        String action = intent.getAction();
        if (action == null) return null;
        if (!action.equals(Intent.ACTION_SEND) && !action.equals(Intent.ACTION_SEND_MULTIPLE)) {
            return null;
        }

        List<Object> items = new ArrayList<>();
        String mimeType = intent.getType();

        if (action.equals(Intent.ACTION_SEND_MULTIPLE)) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (uris != null) {
                for (Uri uri : uris) {
                    items.add(buildFileShareItem(uri, mimeType));
                }
            }
        } else {
            Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                items.add(buildFileShareItem(uri, mimeType));
            }
        }

        String excerpt = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (excerpt != null && !StringsKt.isBlank(excerpt)) {
            String ctype = mimeType != null ? mimeType : "text/plain";
            int size = excerpt.getBytes(Charsets.UTF_8).length;
            items.add(MapsKt.mapOf(
                new Pair[]{
                    new Pair<>("kind", "text"),
                    new Pair<>("text", excerpt),
                    new Pair<>("subject", intent.getStringExtra(Intent.EXTRA_SUBJECT)),
                    new Pair<>("contentType", ctype),
                    new Pair<>("sizeBytes", size),
                }
            ));
        }

        if (items.isEmpty()) return null;

        return MapsKt.mapOf(
            new Pair[]{
                new Pair<>("payloadId", "share-" + System.currentTimeMillis()),
                new Pair<>("receivedAt", System.currentTimeMillis()),
                new Pair<>("sourcePackage", getCallingPackage()),
                new Pair<>("mimeType", mimeType),
                new Pair<>("items", items),
            }
        );
    }

    /** Looks up a shared `content://` URI's display name + byte size via its
     *  provider. Either one may be null; the share goes on without it. */
    public SharedFileMeta queryFileInfo(Uri uri) {
        String displayName = null;
        Long sizeBytes = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(
                uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                null,
                null,
                null
            );
            if (cursor != null && cursor.moveToFirst()) {
                int nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIdx >= 0 && !cursor.isNull(nameIdx)) {
                    displayName = cursor.getString(nameIdx);
                }
                int sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIdx >= 0 && !cursor.isNull(sizeIdx)) {
                    sizeBytes = cursor.getLong(sizeIdx);
                }
            }
        } catch (Exception e) {
            // Best-effort: metadata is optional, so a failed lookup leaves the size unset.
        } finally {
            if (cursor != null) cursor.close();
        }
        return new SharedFileMeta(displayName, sizeBytes);
    }

    /** Builds the share item map for one shared file URI. */
    public Map<String, Object> buildFileShareItem(Uri uri, @Nullable String fallbackCtype) {
        SharedFileMeta meta = queryFileInfo(uri);
        String ctype = getContentResolver().getType(uri);
        if (ctype == null) ctype = fallbackCtype;
        return MapsKt.mapOf(
            new Pair[]{
                new Pair<>("kind", "file"),
                new Pair<>("uri", uri.toString()),
                new Pair<>("displayName", meta.displayName),
                new Pair<>("contentType", ctype),
                new Pair<>("sizeBytes", meta.sizeBytes),
            }
        );
    }

    /** Copies a shared content URI into the cache under a sanitized name and
     *  returns the local file's details. */
    public Map<String, Object> copySharedFileToCache(String uriString, @Nullable String preferredName) throws IOException {
        Uri uri = Uri.parse(uriString);
        SharedFileMeta meta = queryFileInfo(uri);
        String fallbackName = "shared-file";
        String name = preferredName;
        if (name == null) {
            name = meta.displayName;
            if (name == null) {
                name = fallbackName;
            }
        }
        String trimmed = StringsKt.trim((CharSequence) name).toString();
        // Replace path separators and control characters in the file name.
        Pattern pattern = Pattern.compile("[/\\\\\\u0000-\\u001F]+");
        String sanitized = pattern.matcher(trimmed).replaceAll("-");
        String safeName = StringsKt.take(sanitized.length() != 0 ? sanitized : fallbackName, 160);
        File dropDir = new File(getCacheDir(), "shared-drops");
        dropDir.mkdirs();
        File target = new File(dropDir, System.currentTimeMillis() + "-" + safeName);
        InputStream input = getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IllegalStateException("Could not open shared content");
        }
        try (InputStream source = input; FileOutputStream output = new FileOutputStream(target)) {
            ByteStreamsKt.copyTo(source, output, 262144);
        }
        return MapsKt.mapOf(
            new Pair[]{
                new Pair<>("localPath", target.getAbsolutePath()),
                new Pair<>("displayName", safeName),
                new Pair<>("contentType", getContentResolver().getType(uri)),
                new Pair<>("sizeBytes", target.length()),
            }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 21067 && rokidBridge != null && rokidBridge.permissionPending) {
            rokidBridge.permissionPending = false;
            boolean permissionGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (permissionGranted) {
                rokidBridge.attach(new RokidBridgeController());
            } else {
                Log.w("RokidBridge", "Bluetooth permission denied — companion stays off");
                rokidBridge.handler.post(new EventDispatchTask(rokidBridge, 0));
            }
        }
    }
}
