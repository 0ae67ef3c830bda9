/*
 * Runs StartTaskAction against a ForegroundTaskHolder whose MethodChannel talks to a DartExecutor
 * with a scripted dartSide, which records each call sent to Dart. Kind 0 runs the holder's
 * handler. Kind 1 sends onStart with an origin chosen from the intent action. The task counts as
 * started only once Dart answers or kind 2 runs. From then on, onRepeatEvent follows at the
 * holder's interval until stop().
 */
package app.foregroundtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTaskTest {
    /**
     * A two-level observer tree whose children lists are empty; the holder is built over it.
     */
    private static TaskObserverList observers() {
        TaskObserverList list = new TaskObserverList();
        list.children = new ArrayList();
        TaskObserverList child = new TaskObserverList();
        child.children = new ArrayList();
        list.children.add(child);
        return list;
    }

    @Test
    public void startReportsOriginThenRepeats() {
        List<String> calls = new ArrayList<>();
        DartExecutor executor = new DartExecutor();
        // Answers every call at once with a success envelope, so onStart's reply path runs before
        // invoke returns.
        executor.dartSide = (channel, message, reply) -> {
            MethodCall call = (MethodCall) message;
            calls.add(call.method + ":" + call.arguments);
            if (reply != null) reply.reply(new Object[]{"success", null});
        };
        int[] handled = {0};
        // The last argument works as the repeat spacing in milliseconds, as the 2500 ms run below
        // traces.
        ForegroundTaskHolder holder = new ForegroundTaskHolder(new MethodChannel(executor, "task"), observers(),
                () -> handled[0]++, new intent.IntentEvent("com.pravera.flutter_foreground_task.action.api_start"), 1000);

        // Kind 0 only invokes the handler lambda, which counts into handled.
        new StartTaskAction(holder, 0).invoke();
        assertEquals(1, handled[0]);

        assertFalse(holder.started);
        new StartTaskAction(holder, 1).invoke();
        // Dart answered onStart at once, so the task is started; DEVELOPER is ordinal 0.
        assertEquals("onStart:0", calls.get(0));
        assertTrue(holder.started);

        // At 1000 ms spacing, 2500 ms yields two onRepeatEvent calls, at 1000 and at 2000.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("onStart:0", "onRepeatEvent:null", "onRepeatEvent:null"), calls);
        holder.stop();
        // Another 2000 ms would have held two more repeats, yet the count stays at 3, so stop()
        // cancels the schedule.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(3, calls.size());
    }

    @Test
    public void otherActionsStartAsSystem() {
        List<Object> origins = new ArrayList<>();
        DartExecutor executor = new DartExecutor();
        // This dartSide records the origin argument and never replies, so the start stays pending.
        executor.dartSide = (channel, message, reply) -> origins.add(((MethodCall) message).arguments);
        ForegroundTaskHolder holder = new ForegroundTaskHolder(new MethodChannel(executor, "task"), observers(),
                () -> { }, new intent.IntentEvent("android.intent.action.BOOT_COMPLETED"), 0);
        new StartTaskAction(holder, 1).invoke();
        // A boot-completed action sends origin 1 instead of the 0 sent for the api_start action.
        assertEquals(List.of(1), origins);
        // No reply from Dart yet: not started until the callback (kind 2) runs.
        assertFalse(holder.started);
        new StartTaskAction(holder, 2).invoke();
        assertTrue(holder.started);
    }
}
