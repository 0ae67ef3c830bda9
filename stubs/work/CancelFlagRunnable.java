// Stand-in for a library internal (work): marks the work as cancelled.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelFlagRunnable(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
