// Stand-in for a library internal: builds the track selections for one track group.
package player;

public interface TrackInfoFactory {
    q3.a0_2 c(int index, media.TrackGroup group, int[] supports);
}
