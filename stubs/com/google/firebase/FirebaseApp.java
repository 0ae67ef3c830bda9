// Stand-in for a library internal (Firebase): named app instances; looking up an unknown name throws
// IllegalStateException, and delete() deletes the instance.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    public final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void delete() {
        synchronized (INSTANCES) {
            INSTANCES.remove(name);
        }
    }
}
