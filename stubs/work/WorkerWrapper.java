// Stand-in for a library internal (work): wraps one work spec's run (spec a, task executors d).
package work;

public class WorkerWrapper {
    public final work.WorkSpec a;
    public final Processor.Tasks d;

    public WorkerWrapper(purchases.DiagnosticsTracker params) {
        this.a = params.workSpec;
        this.d = params.tasks;
    }
}
