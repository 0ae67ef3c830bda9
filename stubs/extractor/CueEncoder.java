// Stand-in for a library internal (subtitles): encodes cues with their duration.
package extractor;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class CueEncoder {
    private CueEncoder() {
    }

    public static byte[] r(long durationUs, List cues) {
        return (durationUs + ":" + cues).getBytes(StandardCharsets.UTF_8);
    }
}
