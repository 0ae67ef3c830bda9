package app.channel;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskDispatcher2;

import bridge.CxrCallback;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.WeakHashMap;

/** Native instances shared with Dart, each under the identifier both sides know it by. */
public class InstanceManager {
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    /** Weakly held instances: identifier by reference, reference by identifier; collected ones are queued. */
    public final HashMap<Object, Long> identifiersByReference = new HashMap<>();
    public final HashMap<Long, Object> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /** Told (through its api) when Dart must drop a collected instance. */
    public CxrCallback callback;
    /** Drains referenceQueue (TaskDispatcher2 kind 8) every releaseDelay ms until stopped. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable releaseTask = new TaskDispatcher2(8, this);
    public final long releaseDelay = 3000L;
    public boolean stopped;

    public boolean containsInstance(Object instance) {
        return instance != null && identifiers.containsKey(instance);
    }

    /** Registers an instance under the identifier Dart chose for it. */
    public void addInstance(long identifier, Object instance) {
        identifiers.put(instance, identifier);
        strongInstances.put(identifier, instance);
    }
}
