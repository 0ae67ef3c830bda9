// Stand-in for a library internal (RTSP): parses an "RTP-Info" header into one entry per track.
package rtsp;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public final class RtspTrackTiming {
    private RtspTrackTiming() {
    }

    public static q3.a0_2 parseTrackTiming(Uri baseUri, String rtpInfo) throws d0.G_2 {
        List entries = new ArrayList();
        for (String entry : rtpInfo.split(",")) {
            if (!entry.contains("url=")) {
                throw d0.G_2.b(entry, null);
            }
            entries.add(entry.trim());
        }
        return new q3.a0_2(entries);
    }
}
