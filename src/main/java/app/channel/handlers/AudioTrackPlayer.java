/*
 * Owns one playback session: a chunk queue, a writer thread, an AudioTrack and two flags, which
 * stopPlayback() tears down.
 */
package app.channel.handlers;

import android.media.AudioTrack;

import app.callbacks.ActionCallback;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a PCM playback track with its writer thread and chunk queue;
 * stopPlayback() tears them down.
 */
public final class AudioTrackPlayer {
    public final ActionCallback owner;

    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public Thread playbackThread;
    public AudioTrack audioTrack;

    public static final byte[] EMPTY = new byte[0];

    public AudioTrackPlayer(ActionCallback owner) {
        this.owner = owner;
    }

    public final synchronized void stopPlayback() {
        // The flag is set before the interrupt, so code woken by the interrupt can already see
        // that a stop was requested.
        this.stopRequested.set(true);
        this.queue.clear();
        Thread thread = this.playbackThread;
        if (thread != null) thread.interrupt();

        // The fields are cleared so a later call finds nothing left to stop.
        this.playbackThread = null;
        AudioTrack track = this.audioTrack;
        if (track != null) {
            // Each step is guarded, so release() below still runs when pause, flush or stop
            // throws.
            try {
                track.pause();
                track.flush();
                track.stop();
            } catch (Throwable ignored) {
            }
            try {
                track.release();
            } catch (Throwable ignored) {
            }
        }
        this.audioTrack = null;
    }
}
