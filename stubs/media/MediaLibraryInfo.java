// Stand-in for a library internal (media library info): the set of registered module names.
package media;

import java.util.HashSet;

public final class MediaLibraryInfo {
    public static final HashSet<String> modules = new HashSet<>();

    public static synchronized void registerModule(String name) {
        modules.add(name);
    }
}
