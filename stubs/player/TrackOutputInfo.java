// Stand-in for a library internal (media player): a track output value.
package player;

public class TrackOutputInfo {
}
