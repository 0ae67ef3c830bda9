// Stand-in for a library internal (work): the suspend block that runs a wrapped work spec; its result tells
// whether the work needs rescheduling (no worker runs here, so it never does).
package Z1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class H_2 implements Function2 {
    public final K_2 a;

    public H_2(K_2 workerWrapper, Continuation continuation) {
        this.a = workerWrapper;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Boolean.FALSE;
    }
}
