// Stand-in for a library internal (media player): the analytics collector.
package analytics;

public abstract class AnalyticsCollector {
    public PeriodQueue periodQueueTracker;
    public media.Player player;

    public abstract EventTime readingPeriodEventTime();

    public abstract EventTime eventTimeForPeriod(A0.N_2 periodId);

    public abstract void sendEvent(EventTime eventTime, int eventFlag, Object event);

    public static class PeriodQueue {
        public Object e_3;
        public Object a;
        public Object b;
        public Object d;
        public Object f;
        public Object timeline;

        /** The period to report as current: the playing one, else the first queued. */
        public static Object n(media.Player player, java.util.List queue, Object playing, player.TimelinePeriod period) {
            return playing != null ? playing : (queue == null || queue.isEmpty() ? null : queue.get(0));
        }

        public void y(Object timeline) {
            this.timeline = timeline;
        }
    }
}
