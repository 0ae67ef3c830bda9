// Stand-in for a library internal: work to be run on its executor.
package scheduling;

public class ScheduledWork {
    public executors.Executor2 executor;
}
