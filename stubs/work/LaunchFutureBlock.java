// Stand-in for a library internal (work): runs a suspend block and completes the future with its result.
package work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class LaunchFutureBlock implements Function2 {
    public final Function2 block;
    public final futures.Completer completer;

    public LaunchFutureBlock(Function2 block, futures.Completer completer, Continuation continuation) {
        this.block = block;
        this.completer = completer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Object result = block.invoke(scope, continuation);
            // A suspended block leaves the completer unset in this stub, whereas the library sets
            // it once the block finishes.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completer.set(result);
            }
            return result;
        } catch (Throwable t) {
            completer.setException(t);
            return kotlin.Unit.INSTANCE;
        }
    }
}
