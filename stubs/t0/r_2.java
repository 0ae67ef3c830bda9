// Stand-in for a library internal: a controller whose value (D_2) is computed by S.
package t0;

import java.util.concurrent.atomic.AtomicReference;

public abstract class r_2 {
    public final AtomicReference D_2 = new AtomicReference();
    public Object x;

    public abstract Object S(player.CounterReporter decoder, Object value, int flags);
}
