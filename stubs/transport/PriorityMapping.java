// Stand-in for a datatransport internal: the stored number of a priority.
package transport;

public final class PriorityMapping {
    public static int toInt(transport.Priority priority) {
        return priority.ordinal();
    }
}
