// Stand-in for a library internal (work): told when a work run ends and whether it needs rescheduling.
package work;

public interface ExecutionListener {
    void onExecuted(work.WorkGenerationalId workId, boolean needsReschedule);
}
