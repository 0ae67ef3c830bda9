/*
 * Implements BridgeApi with calls that only write a line under the RokidBridge tag, so
 * ChannelHolder.attach runs unchanged on devices where the SDK cannot run. Because no glasses are
 * ever reached, no onConnected or AI key event ever gets to Dart through this transport.
 */
package app.channel.handlers;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Glasses transport for devices without an ARM ABI, where the glasses SDK cannot run: every call
 * is only logged.
 */
public final class LogcatRokidTransport implements BridgeApi {

    public LogcatRokidTransport() {
    }

    @Override
    public void sendGlobalMessage(String title, String body, String extra1, String extra2) {
        Log.i("RokidBridge", "[logcat] sendGlobalMessage id=" + title + " \"" + body + "\" \"" + extra1 + "\" \"" + extra2 + '\"');
    }

    @Override
    public Map collectDiagnostics() {
        Log.i("RokidBridge", "[logcat] collectDiagnostics");
        // A new map on each call, holding only transport=logcat, so the diagnostics show which
        // transport is attached.
        Map<String, Object> diagnostics = new HashMap<>();
        diagnostics.put("transport", "logcat");
        return diagnostics;
    }

    @Override
    public void dispose() {
        Log.i("RokidBridge", "[logcat] dispose");
    }

    @Override
    public void startBleScan() {
        Log.i("RokidBridge", "[logcat] startBleScan");
    }

    @Override
    public void notifyTtsFinished() {
        Log.i("RokidBridge", "[logcat] notifyTtsFinished");
    }

    @Override
    public boolean engage(Context context) {
        Log.i("RokidBridge", "[logcat] engage");
        // Reports success even though nothing connects.
        return true;
    }

    @Override
    public void setAiEventListener(AiEventListener listener) {
        // The listener is not kept, so it is never called.
        Log.i("RokidBridge", "[logcat] setAiEventListener " + listener);
    }

    @Override
    public byte[] stopVoiceCapture() {
        Log.i("RokidBridge", "[logcat] stopVoiceCapture");
        // Nothing was captured, so callers get null, not an empty array.
        return null;
    }

    @Override
    public void startVoiceCapture() {
        Log.i("RokidBridge", "[logcat] startVoiceCapture");
    }

    @Override
    public void sendTtsContent(String content) {
        Log.i("RokidBridge", "[logcat] sendTtsContent \"" + content + '\"');
    }
}
