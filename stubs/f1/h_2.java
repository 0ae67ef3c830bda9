// Stand-in for a library internal (subtitles): one encoded cue sample at its time.
package f1;

public class h_2 {
    public final long a;
    public final byte[] b;

    public h_2(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }
}
