// Stand-in for a library internal (media player): holds the analytics collector (c).
package player;

public class MediaPeriodQueue {
    public analytics.AnalyticsCollector c;
}
