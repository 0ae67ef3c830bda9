// Stand-in for a datatransport internal: the drops of one log source.
package B2;

import java.util.List;

public final class e {
    public static final int c = 0;
    public final String logSource;
    public final List drops;

    public e(String logSource, List drops) {
        this.logSource = logSource;
        this.drops = drops;
    }
}
