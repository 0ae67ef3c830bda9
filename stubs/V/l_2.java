// Stand-in for a library internal (emoji): a load callback bound to an executor.
package V;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 {
    public final e0.f_2 a;
    public final ThreadPoolExecutor b;

    public l_2(e0.f_2 callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }
}
