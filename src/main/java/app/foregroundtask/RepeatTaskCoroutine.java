package app.foregroundtask;

import lang.Results;

import lang.Unit;

import coroutines.SuspendLambda;

import continuation.Continuation;

import functions.Function2;

import scope.CoroutineScope;

import android.util.Log;

import methodchannel.EventSink;

/**
 * Body of one repeat tick. It sends onRepeatEvent to Flutter with no arguments, then notifies
 * observers.
 */
public final class RepeatTaskCoroutine extends SuspendLambda implements Function2 {
    public final ForegroundTaskHolder holder;

    public RepeatTaskCoroutine(ForegroundTaskHolder foregroundTaskHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = foregroundTaskHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so no state carries over between
        // ticks.
        return ((RepeatTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.value);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RepeatTaskCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in on resume is rethrown before any work is done.
        Results.throwOnFailure(obj);
        try {
            ForegroundTaskHolder foregroundTaskHolder = this.holder;
            ((EventSink) foregroundTaskHolder.eventSink).invokeMethod("onRepeatEvent", null, null);
            ((TaskObserverList) foregroundTaskHolder.observers).notifyRepeat();
            return Unit.value;
        } catch (Exception e5) {
            // Any exception is logged under tag "d" and swallowed, so one failed tick never
            // propagates to the caller.
            return Integer.valueOf(Log.e("d", "repeatTask", e5));
        }
    }
}
