// Stand-in for a library internal (work): the processor that runs work specs and tells its listeners when one ends.
package work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlinx.coroutines.CoroutineDispatcher;

public class Processor {
    public static final String TAG = "Processor";
    public final Object k = new Object();
    public final ArrayList j = new ArrayList();
    /** The running wrapper for each work spec id. */
    public final HashMap g = new HashMap();
    /** The requests that share the running wrapper, for each work spec id. */
    public final HashMap h = new HashMap();
    public Object b;
    public Object c;
    public Tasks workTaskExecutor;
    public Database workDatabase;

    public WorkerWrapper c(String workSpecId) {
        return (WorkerWrapper) g.get(workSpecId);
    }

    public WorkerWrapper b(String workSpecId) {
        h.remove(workSpecId);
        return (WorkerWrapper) g.remove(workSpecId);
    }

    /** The task executors: the main-thread executor (e_3) and the dispatcher work runs on (c). */
    public static class Tasks {
        public Object e_3;
        public CoroutineDispatcher c;
    }

    /** The work database: specs and their tags by id; o() runs a body as one transaction. */
    public static class Database {
        public final HashMap specs = new HashMap();
        public final HashMap tags = new HashMap();

        public synchronized Object o(Callable body) {
            try {
                return body.call();
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
