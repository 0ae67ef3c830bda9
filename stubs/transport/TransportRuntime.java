// Stand-in for a datatransport internal: the runtime (event store, work scheduler).
package transport;

public final class TransportRuntime {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("TransportRuntime");
    public Backends backendRegistry;
    public transport.EventStore eventStore;

    public final Object d;
    public final Scheduler a;

    public TransportRuntime(Object store, Scheduler scheduler) {
        this.d = store;
        this.a = scheduler;
    }

    /** The registered backends by name; null for an unknown name. */
    public interface Backends {
        transport.TransportBackend a(String name);
    }

    public interface Scheduler {
        void a(transport.TransportContext context, int attempt, boolean force);
    }
}
