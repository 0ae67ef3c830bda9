// Stand-in for a library internal (media player): holds the analytics collector (analyticsCollector).
package player;

public class MediaPeriodQueue {
    public analytics.AnalyticsCollector analyticsCollector;
}
