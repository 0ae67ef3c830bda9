// Stand-in for a library internal (emoji): a font-request loader with its lock (d) and executor (f).
package emoji;

import java.util.concurrent.Executor;

public abstract class FontRequestLoader implements MetadataRepoLoader {
    public final Object d = new Object();
    public Executor f;
}
