// Stand-in for a library internal (media player): reports counters to a listener.
package player;

public final class CounterReporter {
    private CounterReporter() {
    }

    public static void reportCounters(Object listener, player.ReportedDecoderCounters counters) {
    }
}
