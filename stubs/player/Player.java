// Stand-in for a media player internal: the player's analytics dispatcher.
package player;

import analytics.EventDispatcher;

public class Player {
    public EventDispatcher analytics = new EventDispatcher();
}
