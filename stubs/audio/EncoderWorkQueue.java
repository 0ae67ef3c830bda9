// Stand-in for a library internal (audio encoding): a work queue; o drops new items, l >= 0 means it
// is processing, n is its semaphore, e() processes the pending items.
package audio;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public abstract class EncoderWorkQueue {
    public boolean o;
    public final ArrayList i = new ArrayList();
    public int l = -1;
    public Semaphore n;

    public abstract void e();
}
