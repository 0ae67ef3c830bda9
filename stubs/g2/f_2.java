// Stand-in for a library internal (subtitles): encodes cues with their duration.
package g2;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static byte[] r(long durationUs, List cues) {
        return (durationUs + ":" + cues).getBytes(StandardCharsets.UTF_8);
    }
}
