package app.channel;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a shared instance, queued on the instance manager's queue once collected. */
public final class WeakInstanceReference extends WeakReference<Object> {
    public WeakInstanceReference(Object instance, ReferenceQueue<Object> queue) {
        super(instance, queue);
    }
}
