// Stand-in for a library internal (WorkManager's operation runner): its shared success state.
package work;

public class WorkRunner {
    public static final SuccessResult SUCCESS = new SuccessResult();
}
