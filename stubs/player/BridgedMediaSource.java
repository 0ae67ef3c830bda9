// Stand-in for a library internal: a media source that holds its bridge.
package player;

import q0.l_2;

public class BridgedMediaSource {
    public l_2 bridge;
}
