/*
 * Runs one repeat tick of a foreground task as a coroutine body. It sends onRepeatEvent over the
 * holder's method channel, then notifies the holder's observers, and logs any exception instead of
 * passing it on.
 */
package app.foregroundtask;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

public final class RepeatTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForegroundTaskHolder holder;

    public RepeatTaskCoroutine(ForegroundTaskHolder foregroundTaskHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = foregroundTaskHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs its body at once, with Unit
        // as the resumed value.
        return ((RepeatTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepeatTaskCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            holder.eventSink.invokeMethod("onRepeatEvent", null, null);
            holder.observers.notifyRepeat();
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Log.e returns the number of bytes written, so the coroutine result here is that
            // boxed count rather than Unit.
            return Integer.valueOf(Log.e("d", "repeatTask", e));
        }
    }
}
