// Stand-in for a purchases library internal: a purchases query and, once answered, its result.
package x5;

import java.util.List;

public class n_2 {
    public Object h;
    public k2.f_2 result;
    public List purchases;

    public n_2(Object params) {
        this.h = params;
    }
}
