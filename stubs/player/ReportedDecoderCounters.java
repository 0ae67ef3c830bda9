// Stand-in for a library internal (media player): decoder counters.
package player;

public class ReportedDecoderCounters {
}
