package app.callbacks;

import app.dispatch.TaskDispatcher2;

import io.calronex.benchday.MainActivity;

/**
 * Told by the narration writer thread when playback ends on its own; the end reaches Dart as
 * onComplete on the activity's state channel (TaskDispatcher2 kind 10, on the main thread).
 */
public final class ActionCallback {
    public final MainActivity activity;

    public ActionCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onFinished() {
        activity.mainHandler.post(new TaskDispatcher2(10, activity));
    }
}
