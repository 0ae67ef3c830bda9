// Stand-in for a media library internal: a group of tracks (a is the track count).
package media;

public final class TrackGroup {
    public final int a;

    public TrackGroup(int length) {
        this.a = length;
    }
}
