// Stand-in for a library internal (futures): completed with a value (k) or an error (l).
package futures;

public abstract class AbstractResolvableFuture {
    public abstract boolean k(Object value);

    public abstract boolean l(Throwable error);

    /** Listeners to run, each on its executor, once this future is done (run by the completing side). */
    public final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        listeners.add(() -> executor.execute(listener));
    }
}
