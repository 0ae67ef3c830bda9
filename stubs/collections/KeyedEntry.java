// Stand-in for a library internal: an entry whose key (a()) has a name (a()).
package collections;

public interface KeyedEntry {
    Key a();

    /** The entry's values. */
    java.util.List b();

    interface Key {
        String a();
    }
}
