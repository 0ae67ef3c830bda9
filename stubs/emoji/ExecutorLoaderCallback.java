// Stand-in for a library internal (emoji): a load callback bound to an executor.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorLoaderCallback {
    public final emoji.MetadataLoaderCallback a;
    public final ThreadPoolExecutor b;

    public ExecutorLoaderCallback(emoji.MetadataLoaderCallback callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }
}
