// Stand-in for a library internal (media player): a listener event carrying one value.
package player;

public class VideoSizeChangedEvent {
    public final media.VideoSize videoSize;

    public VideoSizeChangedEvent(media.VideoSize value) {
        this.videoSize = value;
    }
}
