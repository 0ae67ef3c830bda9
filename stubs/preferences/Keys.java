// Stand-in for a preferences library internal: typed key factories (the value's type travels with the value).
package preferences;

import datastore.PrefKey;

public final class Keys {
    public static PrefKey stringSetKey(String name) {
        return new PrefKey(name);
    }

    public static PrefKey longKey(String name) {
        return new PrefKey(name);
    }

    public static PrefKey stringKey(String name) {
        return new PrefKey(name);
    }
}
