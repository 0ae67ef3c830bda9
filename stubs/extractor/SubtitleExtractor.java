// Stand-in for a library internal (subtitles): the extractor's samples (c), seek time (j) and output (f).
package extractor;


import media.SubtitleSample;
import decoding.InputBuffer;
public class SubtitleExtractor {
    public final java.util.List<SubtitleSample> c = new java.util.ArrayList<>();
    public long j = -9223372036854775807L;
    public final java.util.List<SubtitleSample> output = new java.util.ArrayList<>();

    public void f(SubtitleSample sample) {
        output.add(sample);
    }
}
