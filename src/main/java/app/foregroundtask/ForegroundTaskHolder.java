package app.foregroundtask;

import android.os.Handler;
import android.os.Looper;

import handler.TaskHandler;

import intent.IntentEvent;

import io.flutter.plugin.common.MethodChannel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One foreground task: the channel to its Dart side, the observers told of its events, its handler and
 * the intent its service was started with. Once Dart has answered onStart the task counts as started and,
 * when it has a repeat interval, runs RepeatTaskCoroutine on the main thread every interval.
 */
public final class ForegroundTaskHolder {
    public final MethodChannel eventSink;
    public final TaskObserverList observers;
    public final TaskHandler taskHandler;
    public final IntentEvent intent;
    public final long repeatIntervalMillis;
    public boolean started;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final Runnable repeat = this::repeat;

    public ForegroundTaskHolder(MethodChannel eventSink, TaskObserverList observers, TaskHandler taskHandler,
            IntentEvent intent, long repeatIntervalMillis) {
        this.eventSink = eventSink;
        this.observers = observers;
        this.taskHandler = taskHandler;
        this.intent = intent;
        this.repeatIntervalMillis = repeatIntervalMillis;
    }

    /** Marks the task started and schedules its first repeat tick (none without an interval). */
    public void ensureStarted() {
        started = true;
        if (repeatIntervalMillis > 0) {
            mainHandler.postDelayed(repeat, repeatIntervalMillis);
        }
    }

    /** Stops the repeat ticks; a later ensureStarted starts them again. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(repeat);
    }

    private void repeat() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatTaskCoroutine(this, null));
        mainHandler.postDelayed(repeat, repeatIntervalMillis);
    }
}
