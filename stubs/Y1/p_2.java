// Stand-in for a library internal (work): runs the work unless cancelled and completes the future with its outcome.
package Y1;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final w.h_2 completer;
    public final Function0 work;
    public final int kind;

    public p_2(AtomicBoolean cancelled, w.h_2 completer, Function0 work, int kind) {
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
            completer.a(work.invoke());
        } catch (Throwable t) {
            completer.b(t);
        }
    }
}
