// Stand-in for a library internal (work): wraps one work spec's run (spec a, task executors d).
package work;

public class WorkerWrapper {
    public final work.WorkSpec workSpec;
    public final Processor.Tasks workTaskExecutor;

    public WorkerWrapper(purchases.DiagnosticsTracker params) {
        this.workSpec = params.workSpec;
        this.workTaskExecutor = params.tasks;
    }
}
