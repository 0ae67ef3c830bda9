// Stand-in for a library internal (work): runs a suspend block and completes the future with its result.
package Y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class q implements Function2 {
    public final Function2 block;
    public final w.h_2 completer;

    public q(Function2 block, w.h_2 completer, Continuation continuation) {
        this.block = block;
        this.completer = completer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Object result = block.invoke(scope, continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completer.a(result);
            }
            return result;
        } catch (Throwable t) {
            completer.b(t);
            return kotlin.Unit.INSTANCE;
        }
    }
}
