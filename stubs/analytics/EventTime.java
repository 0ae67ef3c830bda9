// Stand-in for a library internal (media player): an analytics event time.
package analytics;

public class EventTime {
}
