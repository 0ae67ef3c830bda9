package app.runner;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function0;

/**
 * Reply callback of a call made to Dart. Kind 1 runs its action once Dart has answered, whatever the
 * answer (success, error or not implemented).
 */
public final class RunnerCallback implements MethodChannel.Result {
    public final int kind;
    public final Function0 action;

    public RunnerCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void success(Object result) {
        action.invoke();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        action.invoke();
    }

    @Override
    public void notImplemented() {
        action.invoke();
    }
}
