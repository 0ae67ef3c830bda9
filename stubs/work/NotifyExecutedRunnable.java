// Stand-in for a library internal (work): tells the processor's listeners that a work run ended without rescheduling.
package work;

public class NotifyExecutedRunnable implements Runnable {
    public final int a;
    public final Processor b;
    public final work.WorkGenerationalId c;

    public NotifyExecutedRunnable(int kind, Processor processor, work.WorkGenerationalId workId) {
        this.a = kind;
        this.b = processor;
        this.c = workId;
    }

    @Override
    public void run() {
        synchronized (b.k) {
            for (Object listener : b.j) {
                ((ExecutionListener) listener).onExecuted(c, false);
            }
        }
    }
}
