// Stand-in for a library internal (Firebase components): a set of providers (a) resolved into values (b).
package components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public final Set a = new HashSet();
    public Set b;
}
