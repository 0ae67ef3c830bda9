package app.foregroundtask;

import app.runner.RunnerCallback;

import kotlin.jvm.functions.Function0;

import handler.TaskHandler;

import intent.IntentEvent;

import kotlin.Unit;

import io.flutter.plugin.common.MethodChannel;

import origin.StartOrigin;

/** Task callback selected by {@code kind}: 0 runs the task handler, 1 reports the start to Flutter, otherwise ensures the task is started. */
public final class StartTaskAction implements Function0 {

  /**
   * Fixed at construction and chooses the branch invoke takes, so one class serves three
   * callbacks.
   */
  public final int kind;
  public final ForegroundTaskHolder holder;

  public StartTaskAction(ForegroundTaskHolder holder, int i) {
    this.kind = i;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((TaskHandler) this.holder.taskHandler).run();
        return Unit.INSTANCE;
      case 1:
        ForegroundTaskHolder callbackSignal = this.holder;
        String str = ((IntentEvent) callbackSignal.intent).action;
        StartOrigin startOrigin;
        // Starts requested through the plugin API come from the developer, anything else from the system.
        switch (str.hashCode()) {
            // The hash only narrows the case. The equals check decides, so a colliding string
            // still ends up as SYSTEM.
            case -212670797:
                if (str.equals("com.pravera.flutter_foreground_task.action.api_start")) {
                    startOrigin = StartOrigin.DEVELOPER;
                    break;
                }
                startOrigin = StartOrigin.SYSTEM;
                break;
            case 481521696:
                if (str.equals("com.pravera.flutter_foreground_task.action.api_restart")) {
                    startOrigin = StartOrigin.DEVELOPER;
                    break;
                }
                startOrigin = StartOrigin.SYSTEM;
                break;
            case 2050777240:
                if (str.equals("com.pravera.flutter_foreground_task.action.api_update")) {
                    startOrigin = StartOrigin.DEVELOPER;
                    break;
                }
                startOrigin = StartOrigin.SYSTEM;
                break;
            default:
                startOrigin = StartOrigin.SYSTEM;
                break;
        }
        MethodChannel eventSink = callbackSignal.eventSink;
        // Flutter receives the enum ordinal, so reordering StartOrigin changes the number sent.
        Integer origin = Integer.valueOf(startOrigin.ordinal());
        // A kind 2 action goes along with onStart as its callback, so the callback leads to
        // ensureStarted.
        StartTaskAction startTaskAction = new StartTaskAction(callbackSignal, 2);
        eventSink.invokeMethod("onStart", origin, new RunnerCallback(1, startTaskAction));
        callbackSignal.observers.notifyStarted(startOrigin);
        return Unit.INSTANCE;
      default:
        ForegroundTaskHolder callbackSignal2 = this.holder;
        // The started flag makes repeated kind 2 runs no-ops once the task is running.
        if (!callbackSignal2.started) {
            callbackSignal2.ensureStarted();
        }
        return Unit.INSTANCE;
    }
}
}
