// Stand-in for a library internal (work): the suspend block that runs a wrapped work spec; its result tells
// whether the work needs rescheduling (no worker runs here, so it never does).
package work;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class RunWorkerBlock implements Function2 {
    public final WorkerWrapper workerWrapper;

    public RunWorkerBlock(WorkerWrapper workerWrapper, Continuation continuation) {
        this.workerWrapper = workerWrapper;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Boolean.FALSE;
    }
}
