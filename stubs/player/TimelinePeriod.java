// Stand-in for a library internal (media player): a timeline period.
package player;

public class TimelinePeriod {
}
