// Stand-in for a library internal: a pool whose connections (b.d) are kept by URI.
package q0;

import java.util.HashMap;

public class m_2 {
    public final Connections b = new Connections();

    public static class Connections {
        public final HashMap d = new HashMap();
    }
}
