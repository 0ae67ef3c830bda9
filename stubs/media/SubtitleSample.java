// Stand-in for a library internal (subtitles): one encoded cue sample at its time.
package media;

public class SubtitleSample {
    public final long a;
    public final byte[] b;

    public SubtitleSample(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }
}
