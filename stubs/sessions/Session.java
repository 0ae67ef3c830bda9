// Stand-in for a media library's session and the services it holds.
package sessions;

import playback.Player;

public class Session {
    public final Services services = new Services();

    public static final class Services {
        public Player player = new Player();
    }
}
