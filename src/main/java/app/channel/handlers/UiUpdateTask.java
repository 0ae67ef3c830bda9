package app.channel.handlers;

import android.graphics.drawable.ColorDrawable;

import io.calronex.benchday.MainActivity;

import logging.LogTag;

import playback.BooleanEvent;
import playback.Player;

import sessions.Session;

/**
 * Runnable posted to the UI thread.
 *   kind 0: sets the window background color of MainActivity (dark or light)
 *   any other kind: pushes the flag to the session's player and notifies its listeners
 */
public final class UiUpdateTask implements Runnable {
    /**
     * Selects the action. The target must be a MainActivity for kind 0 and a Session for any other
     * kind, otherwise run throws ClassCastException.
     */
    public final int kind;
    public final boolean arg;
    public final Object activity;

    public UiUpdateTask(int kind, Object target, boolean arg) {
        this.kind = kind;
        this.activity = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int tag = this.kind;
        boolean enabled = this.arg;
        Object context = this.activity;
        switch (tag) {
            case 0: {
                MainActivity mainActivity = (MainActivity) context;
                int flags = MainActivity.defaultFlags;
                mainActivity.getClass();
                // When enabled is true the first color is used, otherwise the second.
                int color = enabled ? -16053491 : -591884;
                mainActivity.getWindow().setBackgroundDrawable(new ColorDrawable(color));
                return;
            }
            default: {
                Session session = (Session) context;
                String LOG_TAG = LogTag.tag;
                Player player = session.services.player;
                // The event is sent only when the flag changes, so reposting the same value does
                // not notify listeners.
                if (player.enabled != enabled) {
                    player.enabled = enabled;
                    player.listeners.sendEvent(23, new BooleanEvent(2, enabled));
                }
                return;
            }
        }
    }
}
