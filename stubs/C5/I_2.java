// Stand-in for a library internal: an entry whose key (a()) has a name (a()).
package C5;

public interface I_2 {
    Key a();

    /** The entry's values. */
    java.util.List b();

    interface Key {
        String a();
    }
}
