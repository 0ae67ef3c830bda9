package app.channel;

import android.util.Log;

/**
 * Receives the reply to a message sent to Dart. Kind 2 only logs an error reply; other replies are
 * dropped.
 */
public final class ReplyListener {
    public final int kind;

    public ReplyListener(int kind) {
        this.kind = kind;
    }

    public void onReply(Object reply) {
        if (reply instanceof java.util.List && ((java.util.List) reply).size() > 1) {
            Log.w("ReplyListener", "Dart replied with an error: " + reply);
        }
    }
}
