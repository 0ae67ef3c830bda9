// Stand-in for a media player internal: the analytics listeners of a player.
package analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class EventDispatcher {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
