// Stand-in for a library internal (subtitles): the extractor's samples, seek time (seekTimeUs) and output (writeToOutput).
package extractor;

import media.SubtitleSample;
import decoding.InputBuffer;

public class SubtitleExtractor {
    public final java.util.List<SubtitleSample> samples = new java.util.ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;
    public final java.util.List<SubtitleSample> output = new java.util.ArrayList<>();

    public void writeToOutput(SubtitleSample sample) {
        output.add(sample);
    }
}
