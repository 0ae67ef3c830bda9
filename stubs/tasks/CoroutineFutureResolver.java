// Stand-in for a library internal: a job chosen by its constructor (kind 2: schedules a stored transport event;
// the coroutine form: launches a suspend block and completes the attached completer with its result).
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class CoroutineFutureResolver implements futures.Resolver, transport.CriticalSection {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public CoroutineFutureResolver(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    public CoroutineFutureResolver(CoroutineContext context, CoroutineStart start, Function2 block) {
        this(context, start, block, -1);
    }

    @Override
    public Object i(futures.Completer completer) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) a), EmptyCoroutineContext.INSTANCE,
                (CoroutineStart) b, new work.LaunchFutureBlock((Function2) c, completer, null));
        return this;
    }

    @Override
    public Object d() {
        ((transport.TransportRuntime) a).a.a((transport.TransportContext) b, 1, false);
        return null;
    }
}
