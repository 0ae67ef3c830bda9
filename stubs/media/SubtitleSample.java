// Stand-in for a library internal (subtitles): one encoded cue sample at its time.
package media;

public class SubtitleSample {
    public final long timeUs;
    public final byte[] data;

    public SubtitleSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
