package io.calronex.benchday;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The start: Robolectric plays Android and launches MainActivity through its lifecycle, then this
 * plays the Dart side. It reads -Dcalls (lines of `channel method {json arguments}`; a string
 * "base64:..." becomes bytes), sends each call through the engine's messenger and prints each reply
 * and each call the app makes back to Dart. -Dlink=URI launches with a link, -Dshare=TEXT with a
 * shared text. Run: mvn -q test -Dtest=AppHost -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("link", "");
        String share = System.getProperty("share", "");
        if (!link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!share.isEmpty()) intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        messenger.dartSide = (channel, message, reply) -> {
            MethodCall call = (MethodCall) message;
            System.out.println("app -> dart " + channel + " " + call.method + " " + call.arguments);
            if (reply != null) reply.reply(null);
        };
        System.out.println("started; window background " + activity.getWindow().getDecorView().getBackground());
        String calls = System.getProperty("calls", "");
        for (String line : calls.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(calls))) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts.length < 2 || parts[0].startsWith("#")) continue;
            Object args = parts.length > 2 ? toJava(new JSONObject(parts[2])) : null;
            Object[] replies = new Object[1];
            boolean[] done = new boolean[1];
            messenger.dispatchFromDart(parts[0], new MethodCall(parts[1], args), reply -> {
                replies[0] = reply;
                done[0] = true;
            });
            for (int i = 0; i < 500 && !done[0]; i++) {
                ShadowLooper.idleMainLooper();
                if (!done[0]) Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
            Object reply = replies[0];
            System.out.println(parts[0] + " " + parts[1] + " -> " + (!done[0] ? "(no reply)"
                    : reply == null ? "notImplemented" : Arrays.deepToString((Object[]) reply)));
        }
    }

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
            return Base64.decode(((String) json).substring(7), Base64.DEFAULT);
        }
        return json == JSONObject.NULL ? null : json;
    }
}
