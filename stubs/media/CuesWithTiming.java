// Stand-in for a library internal (subtitles): cues with their start (startTimeUs), duration (durationUs) and end (endTimeUs).
package media;

public class CuesWithTiming {
    public java.util.List cues = new java.util.ArrayList();
    public long startTimeUs;
    public long durationUs;
    public long endTimeUs;
}
