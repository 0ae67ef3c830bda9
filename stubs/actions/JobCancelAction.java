// Stand-in for a library internal: a small action chosen by kind; kind 18 cancels a coroutine job.
package actions;

public final class JobCancelAction implements Runnable {
    public final int kind;
    public final Object target;

    public JobCancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 18 && target != null) {
            ((kotlinx.coroutines.Job) target).cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
