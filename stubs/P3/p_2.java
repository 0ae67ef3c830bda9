// Stand-in for a library internal (Firebase components): a set of providers (a) resolved into values (b).
package P3;

import java.util.HashSet;
import java.util.Set;

public class p_2 {
    public final Set a = new HashSet();
    public Set b;
}
