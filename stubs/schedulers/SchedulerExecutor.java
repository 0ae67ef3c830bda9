// Stand-in for a library internal: an executor that runs submitted tasks.
package schedulers;

public abstract class SchedulerExecutor implements executors.Executor2 {
    public abstract void submit(Runnable task);
}
