// Stand-in for a library internal (subtitles): cues (a) with their start (b), duration (c) and end (d).
package media;

public class CuesWithTiming {
    public java.util.List a = new java.util.ArrayList();
    public long b;
    public long c;
    public long d;
}
