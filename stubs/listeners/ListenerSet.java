// Stand-in for a library internal: a set of listeners.
package listeners;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public final CopyOnWriteArraySet items = new CopyOnWriteArraySet();
}
