// Stand-in for a library internal: a pool whose connections (b.d) are kept by URI.
package player;

import java.util.HashMap;

public class UriConnectionPool {
    public final Connections connections = new Connections();

    public static class Connections {
        public final HashMap d = new HashMap();
    }
}
