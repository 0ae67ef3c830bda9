// Stand-in for a library internal (media library info): the set of registered module names.
package d0;

import java.util.HashSet;

public final class A_2 {
    public static final HashSet<String> modules = new HashSet<>();

    public static synchronized void a(String name) {
        modules.add(name);
    }
}
