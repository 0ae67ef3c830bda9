/*
 * Runs the whole app once as a scripted session. start() sets the install source and launch intent
 * from system properties, builds MainActivity through setup, and replaces the engine's Dart side
 * with a printer that answers every app-to-Dart call with null. Each script line is then either a
 * looper wait or a channel call whose reply is printed. After each line actAsHost answers
 * permission requests and BLE scans until nothing new happens, then prints the window background
 * if it changed. The background, the last answered request and the set of reported scans persist
 * across lines in fields.
 */
package io.calronex.benchday;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The start: Robolectric plays Android and launches MainActivity through its lifecycle, then this
 * plays the Dart side. It reads -Dcalls (lines of `channel method {json arguments}`; a string
 * "base64:..." becomes bytes; a line `wait SECONDS` lets that much time pass on the main looper),
 * sends each call through the engine's messenger and prints each reply, each call the app makes back
 * to Dart and each change of the window background. -Dlink=URI launches with a link, -Dshare=TEXT
 * with a shared text. As the host it records the app's install source (-Dinstaller=PACKAGE), plays
 * the user on each new permission request (Allow, or -Dpermissions=deny) and the radio (-Dglasses=NAME:
 * a nearby BLE device of that name reported to each scan the app starts).
 * Run: mvn -q test -Dtest=AppHost -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        // Installed before the activity is built, so it is in place for anything the app does at
        // launch.
        keystore.AndroidKeyStoreStandIn.install();
        // Without -Dinstaller the app reads as installed by the package installer.
        String installer = System.getProperty("installer", "com.android.packageinstaller");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(RuntimeEnvironment.getApplication().getPackageName(), installer, installer);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("link", "");
        String share = System.getProperty("share", "");
        if (!link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Checked after the link, so -Dshare wins when both are given.
        if (!share.isEmpty()) intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        // Replies with null so an app call awaiting Dart's answer is not left pending.
        messenger.dartSide = (channel, message, reply) -> {
            MethodCall call = (MethodCall) message;
            System.out.println("app -> dart " + channel + " " + call.method + " " + call.arguments);
            if (reply != null) reply.reply(null);
        };
        background = background(activity);
        System.out.println("started; window background " + background);
        String calls = System.getProperty("calls", "");
        // With no -Dcalls the run ends after startup.
        for (String line : calls.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(calls))) {
            // A limit of 3 keeps any spaces inside the JSON arguments together in the third part.
            String[] parts = line.trim().split("\\s+", 3);
            // Blank lines split to one part and are skipped along with "#" comment lines.
            if (parts.length < 2 || parts[0].startsWith("#")) continue;
            if (parts[0].equals("wait")) {
                // parts[1] is whole seconds; a value that is not a number throws and ends the run.
                ShadowLooper.idleMainLooper(Long.parseLong(parts[1]), TimeUnit.SECONDS);
                System.out.println("waited " + parts[1] + " s");
            } else {
                call(messenger, parts);
            }
            // Runs after waits too, since time passing can post new requests or scans.
            actAsHost(activity);
        }
    }

    /** Sends one call from the Dart side and prints its reply. */
    private static void call(DartExecutor messenger, String[] parts) throws Exception {
        // A line with only a channel and a method sends null arguments.
        Object args = parts.length > 2 ? toJava(new JSONObject(parts[2])) : null;
        Object[] replies = new Object[1];
        boolean[] done = new boolean[1];
        messenger.dispatchFromDart(parts[0], new MethodCall(parts[1], args), reply -> {
            replies[0] = reply;
            done[0] = true;
        });
        // Polls for about five seconds: up to 500 looper passes with 10 ms sleeps.
        for (int i = 0; i < 500 && !done[0]; i++) {
            ShadowLooper.idleMainLooper();
            if (!done[0]) Thread.sleep(10);
        }
        // One more pass runs work the reply handler posted.
        ShadowLooper.idleMainLooper();
        Object reply = replies[0];
        // No reply within the polling prints "(no reply)", and a null reply prints as
        // notImplemented. Any other reply array is printed deeply so nested arrays show.
        System.out.println(parts[0] + " " + parts[1] + " -> " + (!done[0] ? "(no reply)"
                : reply == null ? "notImplemented" : Arrays.deepToString((Object[]) reply)));
    }

    private String background;
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Keyed by identity, so each scan object is reported once even if another compares equal to
     * it.
     */
    private final Set<ShadowBluetoothLeScanner.ScanParams> reported = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Answers a new permission request, reports the glasses to new scans, prints a new background. */
    private void actAsHost(MainActivity activity) {
        boolean acted = true;
        // Repeats until a pass does nothing, because answering a permission can start a scan and a
        // scan result can lead to a new request.
        while (acted) {
            acted = false;
            ShadowLooper.idleMainLooper();
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
            // The last request stays visible after it is answered; comparing by reference answers
            // each request only once.
            if (request != null && request != answered) {
                answered = request;
                acted = true;
                boolean allow = !System.getProperty("permissions", "").equals("deny");
                // Grants come before the callback so permission checks made inside it already
                // pass.
                if (allow) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                System.out.println("host " + (allow ? "allows " : "denies ") + Arrays.toString(request.requestedPermissions));
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            String glasses = System.getProperty("glasses", "");
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Without -Dglasses or a scanner, continue ends the pass unless a permission was
            // answered in it.
            if (glasses.isEmpty() || adapter.getBluetoothLeScanner() == null) continue;
            // Iterates a copy since the scan callback may start or stop scans.
            for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(Shadows.shadowOf(adapter.getBluetoothLeScanner()).getActiveScans())) {
                // add is false for a scan already reported, so each scan gets one result.
                if (!reported.add(scan) || scan.scanCallback() == null) continue;
                BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
                Shadows.shadowOf(device).setName(glasses);
                System.out.println("host reports " + glasses + " to a scan");
                // Reports the named device at RSSI -40 with no scan record.
                scan.scanCallback().onScanResult(1, new ScanResult(device, null, -40, 0L));
                acted = true;
            }
        }
        String now = background(activity);
        // Prints only when the background differs from the last one seen.
        if (!now.equals(background)) System.out.println("window background " + now);
        background = now;
    }

    private static String background(MainActivity activity) {
        Drawable drawable = activity.getWindow().getDecorView().getBackground();
        // A colour prints as #AARRGGBB, so 0xFF0B0B0D becomes "#FF0B0B0D"; any other drawable, or
        // null, prints as its string form.
        return drawable instanceof ColorDrawable
                ? String.format("#%08X", ((ColorDrawable) drawable).getColor()) : String.valueOf(drawable);
    }

    /**
     * Turns parsed JSON into plain maps, lists, bytes and values for the method call, recursing
     * into objects and arrays.
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toJava(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof String && ((String) json).startsWith("base64:")) {
            // Strips the 7-character "base64:" prefix and decodes the rest to bytes.
            return Base64.decode(((String) json).substring(7), Base64.DEFAULT);
        }
        // JSONObject.NULL becomes null; numbers, booleans and other strings pass through
        // unchanged.
        return json == JSONObject.NULL ? null : json;
    }
}
