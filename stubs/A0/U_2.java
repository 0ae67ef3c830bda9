// Stand-in for a library internal: a job chosen by its constructor (kind 2: schedules a stored transport event;
// the coroutine form: launches a suspend block and completes the attached completer with its result).
package A0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class U_2 implements w.i_2, G2.b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public U_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    public U_2(CoroutineContext context, CoroutineStart start, Function2 block) {
        this(context, start, block, -1);
    }

    @Override
    public Object i(w.h_2 completer) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) a), EmptyCoroutineContext.INSTANCE,
                (CoroutineStart) b, new Y1.q((Function2) c, completer, null));
        return this;
    }

    @Override
    public Object d() {
        ((D2.a_2) a).a.a((y2.i_2) b, 1, false);
        return null;
    }
}
