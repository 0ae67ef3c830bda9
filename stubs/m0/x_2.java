// Stand-in for a library internal (media player): the shared track-release executor (q), its user count (r) and lock (p).
package m0;

import java.util.concurrent.ExecutorService;

public class x_2 {
    public static final Object p = new Object();
    public static ExecutorService q;
    public static int r;
}
