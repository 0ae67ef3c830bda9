// Stand-in for a library internal (media player): receives track output updates.
package player;

public abstract class TrackOutputListener {
    public abstract void onTrackOutput(player.TrackOutputInfo value);
}
