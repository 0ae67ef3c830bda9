// Stand-in for a library internal (emoji): a font-request loader with its lock (d) and executor (f).
package V;

import java.util.concurrent.Executor;

public abstract class o_2 implements i_2 {
    public final Object d = new Object();
    public Executor f;
}
