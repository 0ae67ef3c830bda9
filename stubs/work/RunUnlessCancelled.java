// Stand-in for a library internal (work): runs the work unless cancelled and completes the future with its outcome.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class RunUnlessCancelled implements Runnable {
    public final AtomicBoolean cancelled;
    public final futures.Completer completer;
    public final Function0 work;
    public final int kind;

    public RunUnlessCancelled(AtomicBoolean cancelled, futures.Completer completer, Function0 work, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(work.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
