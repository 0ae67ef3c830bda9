// Stand-in for a library internal (media player): holds the sink (h) that receives values.
package player;

public class VideoSizeSinkHolder {
    public Sink h;

    public interface Sink {
        void a(media.VideoSize value);
    }
}
