// Stand-in for a media player internal: a media-metrics playback session.
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public class MetricsSession {
    public final Context context;
    public final PlaybackSession playbackSession;

    public MetricsSession(Context context, PlaybackSession playbackSession) {
        this.context = context;
        this.playbackSession = playbackSession;
    }
}
