// Stand-in for a library internal (Firebase): named app instances; looking up an unknown name throws
// IllegalStateException, and b() deletes the instance.
package M3;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static final Map<String, g_2> INSTANCES = new HashMap<>();

    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    public static g_2 e(String name) {
        synchronized (INSTANCES) {
            g_2 app = INSTANCES.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void b() {
        synchronized (INSTANCES) {
            INSTANCES.remove(name);
        }
    }
}
