/*
 * Launches MainActivity under Robolectric and calls its method channels as Dart would, checking
 * the replies, what the activity sends back to Dart, and the intents it starts. launch() replaces
 * the engine's Dart side with a recorder that appends each app-to-Dart call to toDart. call()
 * dispatches one method call and idles the main looper once to collect the reply. Tests cover the
 * theme background, initial links and shares handed out once, launcher launches, share staging
 * errors, updater answers and install intents. They also cover device state, traffic, narration
 * completion, and the glasses bridge's permission flow and its key, audio and card calls.
 */
package io.calronex.benchday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's channels, called as the Dart side calls them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each entry reads method=arguments in the order the app sent them; recorded calls get no
     * reply.
     */
    private final List<String> toDart = new ArrayList<>();

    /** Each Robolectric test has its own data dir, but FileProvider keeps its roots in a static cache. */
    @org.junit.Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
    }

    /**
     * Public and static so other tests can clear the cache too; reflection reaches the private
     * static sCache map and empties it.
     */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private MainActivity launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Set after setup, so calls the app makes during launch are not recorded.
        controller.get().getFlutterEngine().getDartExecutor().dartSide = (channel, message, reply) ->
                toDart.add(((MethodCall) message).method + "=" + ((MethodCall) message).arguments);
        return controller.get();
    }

    private static Object[] call(MainActivity activity, String channel, String method, Object args) {
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        Object[][] reply = new Object[1][];
        // A null reply becomes {"notImplemented"}; success and error replies pass through as
        // arrays.
        messenger.dispatchFromDart(channel, new MethodCall(method, args), r -> reply[0] = r == null ? new Object[]{"notImplemented"} : (Object[]) r);
        // Only one looper pass runs, so a reply that needs more time leaves the result null.
        ShadowLooper.idleMainLooper();
        return reply[0];
    }

    private static int background(MainActivity activity) {
        // Throws ClassCastException unless the background is a plain colour.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void launchFollowsDarkModePreferenceAndSetDarkModeChangesIt() {
        MainActivity dark = launch(new Intent(Intent.ACTION_MAIN));
        // With no stored preference the first launch is dark.
        assertEquals(0xFF0B0B0D, background(dark));
        assertArrayEquals(new Object[]{"success", true}, call(dark, dark.themeChannelName, "setDarkMode", Map.of("dark", false)));
        // Switching to light changes the running activity's background at once.
        assertEquals(0xFFF6F7F4, background(dark));
        // The "flutter."-prefixed key in FlutterSharedPreferences is honoured by the next launch,
        // which comes up light.
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("flutter.settings_dark_mode", false).commit();
        assertEquals(0xFFF6F7F4, background(launch(new Intent(Intent.ACTION_MAIN))));
    }

    @Test
    public void linkIsHandedOutOnceAndLaterLinksAndLaunchesGoToDart() {
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("benchday://open/1")));
        assertArrayEquals(new Object[]{"success", "benchday://open/1"}, call(activity, activity.deepLinkChannelName, "getInitialLink", null));
        // The link is cleared once read, so a second request gets null.
        assertArrayEquals(new Object[]{"success", null}, call(activity, activity.deepLinkChannelName, "getInitialLink", null));
        // A VIEW launch does not count as a launcher launch.
        assertArrayEquals(new Object[]{"success", false}, call(activity, activity.deepLinkChannelName, "consumeLauncherLaunch", null));
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("benchday://open/2")));
        activity.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Later intents arrive as pushed calls in arrival order, not through getInitialLink; the
        // launcher intent carries no arguments.
        assertEquals(List.of("onDeepLink=benchday://open/2", "onLauncherLaunch=null"), toDart);
    }

    @Test
    public void launcherLaunchIsReportedOnce() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertArrayEquals(new Object[]{"success", true}, call(activity, activity.deepLinkChannelName, "consumeLauncherLaunch", null));
        // Reported true once, then false.
        assertArrayEquals(new Object[]{"success", false}, call(activity, activity.deepLinkChannelName, "consumeLauncherLaunch", null));
    }

    @Test
    public void sharedTextIsHandedOutOnceAndLaterSharesGoToDart() {
        MainActivity activity = launch(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        Map<?, ?> payload = (Map<?, ?>) call(activity, activity.shareChannelName, "getInitialShare", null)[1];
        // The payload holds an items list, and this intent yields one item.
        Map<?, ?> item = (Map<?, ?>) ((List<?>) payload.get("items")).get(0);
        assertEquals("hello", item.get("text"));
        // sizeBytes is the text's length in bytes, 5 for "hello".
        assertEquals(5, item.get("sizeBytes"));
        assertArrayEquals(new Object[]{"success", null}, call(activity, activity.shareChannelName, "getInitialShare", null));
        // Whitespace-only text sends nothing to Dart.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "   "));
        assertTrue(toDart.isEmpty());
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "again"));
        assertTrue(toDart.get(0).startsWith("onShareIntent="));
    }

    @Test
    public void stageSharedItemErrors() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // A missing uri argument fails with INVALID_URI, and a content URI no provider serves
        // fails while staging.
        assertEquals("INVALID_URI", call(activity, activity.shareChannelName, "stageSharedItem", Map.of())[1]);
        assertEquals("STAGE_FAILED", call(activity, activity.shareChannelName, "stageSharedItem", Map.of("uri", "content://nobody/x"))[1]);
    }

    @Test
    public void updaterAnswersAndStoreListingFallsThroughToNoHandler() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertArrayEquals(new Object[]{"success", "1.0.0"}, call(activity, activity.updaterChannelName, "getVersionName", null));
        assertArrayEquals(new Object[]{"success", 1}, call(activity, activity.updaterChannelName, "getBuildNumber", null));
        // The reply reads back the installer given here.
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), null, "com.android.vending");
        assertArrayEquals(new Object[]{"success", "com.android.vending"}, call(activity, activity.updaterChannelName, "getInstallSourceInfo", null));
        // With activity checks on, starting an intent that nothing resolves fails, so
        // openStoreListing reports NO_HANDLER.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("NO_HANDLER", call(activity, activity.updaterChannelName, "openStoreListing", null)[1]);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=io.calronex.benchday"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for the web listing gives that intent a handler, so the call
        // succeeds and starts this URL.
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertArrayEquals(new Object[]{"success", true}, call(activity, activity.updaterChannelName, "openStoreListing", null));
        assertEquals(web.getData(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getData());
        // No path argument gives INVALID_PATH.
        assertEquals("INVALID_PATH", call(activity, activity.updaterChannelName, "installApk", Map.of())[1]);
        // A path outside the FileProvider's roots fails with "error" as its code.
        assertEquals("error", call(activity, activity.updaterChannelName, "installApk", Map.of("path", "/outside/update.apk"))[1]);
        // Checks are off again so the install intent can start with no installer registered.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The file is never written; its path under the cache dir is enough for the call to
        // succeed.
        java.io.File apk = new java.io.File(activity.getCacheDir(), "update.apk");
        assertArrayEquals(new Object[]{"success", true}, call(activity, activity.updaterChannelName, "installApk", Map.of("path", apk.getPath())));
        Intent install = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The cache dir maps to the "cache" path segment under the app's fileprovider authority.
        assertEquals("content://io.calronex.benchday.fileprovider/cache/update.apk", install.getData().toString());
        assertArrayEquals(new Object[]{"notImplemented"}, call(activity, activity.updaterChannelName, "other", null));
    }

    @Test
    public void deviceStateAndTraffic() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // isSilenced is false here.
        assertArrayEquals(new Object[]{"success", false}, call(activity, activity.deviceStateChannelName, "isSilenced", null));
        Map<?, ?> traffic = (Map<?, ?>) call(activity, activity.trafficChannelName, "getUidTraffic", null)[1];
        // Traffic is reported for this process's uid.
        assertEquals(android.os.Process.myUid(), traffic.get("uid"));
    }

    @Test
    public void narrationEndsWithOnComplete() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // Starts playback at 24000 Hz, feeds 64 zeroed bytes and ends, then polls up to 200 times
        // at 10 ms for the completion call.
        call(activity, activity.narrationAudioChannelName, "start", Map.of("sampleRate", 24000));
        call(activity, activity.narrationAudioChannelName, "feed", Map.of("pcm", new byte[64]));
        call(activity, activity.narrationAudioChannelName, "end", null);
        for (int i = 0; i < 200 && toDart.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("onComplete=null"), toDart);
    }

    @Test
    public void bridgeAsksForPermissionAndReportsDenial() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        String bridge = activity.rokidBridgeChannelName;
        assertArrayEquals(new Object[]{"success", true}, call(activity, bridge, "enable", null));
        // Enabling asks for a permission first, which diagnostics shows as pending.
        assertEquals(true, ((Map<?, ?>) call(activity, bridge, "diagnostics", null)[1]).get("pendingPermission"));
        // Answers request code 21067 for BLUETOOTH_SCAN with a denial.
        activity.onRequestPermissionsResult(21067, new String[]{"android.permission.BLUETOOTH_SCAN"},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The denial reaches Dart as onConnected=false, and no transport is attached.
        assertEquals(List.of("onConnected=false"), toDart);
        assertEquals(false, ((Map<?, ?>) call(activity, bridge, "diagnostics", null)[1]).get("hasTransport"));
    }

    @Test
    public void bridgeAttachesTransportWhenGrantedAndSelfTestsKeys() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        String bridge = activity.rokidBridgeChannelName;
        call(activity, bridge, "enable", null);
        // The same request, granted, attaches a transport.
        activity.onRequestPermissionsResult(21067, new String[]{"android.permission.BLUETOOTH_SCAN"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(true, ((Map<?, ?>) call(activity, bridge, "diagnostics", null)[1]).get("hasTransport"));
        call(activity, bridge, "selfTestAiKeyDown", null);
        // The self-test key presses reach Dart as onAiKeyDown and onAiKeyUp.
        call(activity, bridge, "selfTestAiKeyUp", null);
        for (String method : new String[]{"connect", "startVoiceCapture", "notifyTtsFinished"}) {
            // connect, startVoiceCapture and notifyTtsFinished each succeed with a null value.
            assertArrayEquals(new Object[]{"success", null}, call(activity, bridge, method, null));
        }
        assertArrayEquals(new Object[]{"success", null}, call(activity, bridge, "sendTtsContent", Map.of("text", "hi")));
        assertArrayEquals(new Object[]{"success", null}, call(activity, bridge, "pushCard", Map.of("title", "t", "body", "b")));
        // What the glasses send reaches the listeners that engage and startVoiceCapture register.
        app.cxr.CxrController glasses = app.cxr.CxrController.getInstance();
        // From {1, 2, 3} with arguments 1 and 2, stopVoiceCapture later returns {2, 3}, the two
        // bytes after the first.
        glasses.audioStreamListener.onAudioStream(new byte[]{1, 2, 3}, 1, 2);
        // This key press reaches Dart as the third recorded call.
        glasses.listener.onAiKeyDown();
        assertArrayEquals(new Object[]{"success", new byte[]{2, 3}}, call(activity, bridge, "stopVoiceCapture", null));
        assertArrayEquals(new Object[]{"notImplemented"}, call(activity, bridge, "other", null));
        assertArrayEquals(new Object[]{"success", true}, call(activity, bridge, "disable", null));
        // disable adds onConnected=false after the three key calls.
        assertEquals(List.of("onAiKeyDown=null", "onAiKeyUp=null", "onAiKeyDown=null", "onConnected=false"), toDart);
    }
}
