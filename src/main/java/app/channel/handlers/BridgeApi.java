package app.channel.handlers;

import android.content.Context;

import java.util.Map;

/**
 * Glasses transport: connection, voice capture, on-glasses messages and TTS,
 * and a diagnostics snapshot.
 */
public interface BridgeApi {
    /** Shows a global message on the glasses. */
    void sendGlobalMessage(String title, String body, String extra1, String extra2);
    /**
     * Returns a map from diagnostic key to value. Values may be null.
     */
    Map collectDiagnostics();
    void dispose();
    void startBleScan();
    void notifyTtsFinished();
    /**
     * In RokidBridgeController, scanning and diagnostic writes do nothing until this has stored a
     * context.
     */
    boolean engage(Context context);
    void setAiEventListener(AiEventListener listener);
    /**
     * Returns null rather than an empty array when nothing was captured.
     */
    byte[] stopVoiceCapture();
    void startVoiceCapture();
    void sendTtsContent(String content);
}
