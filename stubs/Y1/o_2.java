// Stand-in for a library internal (work): marks the work as cancelled.
package Y1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class o_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public o_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
