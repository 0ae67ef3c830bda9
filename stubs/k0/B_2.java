// Stand-in for a library internal (media player): the player with its listeners (n), analytics
// collector (t), current format (T) and last value (h0).
package k0;

import player.ConstructorMarker;

public class B_2 {
    public media.VideoSize h0;
    public d0.C_2 S;
    public Listeners n;
    public media.Format T;
    public analytics.AnalyticsCollector t;
    public Object H;
    public Object timeline;

    /** The current timeline. */
    public Object s() {
        return timeline;
    }

    public abstract static class Listeners {
        public abstract void e(int eventFlag, Object event);
    }
}
