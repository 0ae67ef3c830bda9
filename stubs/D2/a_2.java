// Stand-in for a datatransport internal: the runtime (event store, work scheduler).
package D2;

public final class a_2 {
    public static final java.util.logging.Logger f = java.util.logging.Logger.getLogger("TransportRuntime");
    public Backends c;
    public G2.c_2 e;

    public final Object d;
    public final Scheduler a;

    public a_2(Object store, Scheduler scheduler) {
        this.d = store;
        this.a = scheduler;
    }

    /** The registered backends by name; null for an unknown name. */
    public interface Backends {
        z2.f_2 a(String name);
    }

    public interface Scheduler {
        void a(y2.i_2 context, int attempt, boolean force);
    }
}
