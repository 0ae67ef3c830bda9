// Stand-in for a datatransport internal: builds one event.
package P3;

import java.util.Map;

public final class u_2 {
    public String a;
    public Integer b;
    public y2.l_2 c;
    public long d;
    public long e_3;
    public Map f;

    public y2.h_2 l() {
        return new y2.h_2(a, b, c, d, e_3, f);
    }
}
