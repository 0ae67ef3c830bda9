// Stand-in for a library internal: a duration (here held in milliseconds) as whole milliseconds.
package helpers;

public final class Durations {
    public static Object inWholeMilliseconds(long durationMillis) {
        return Long.valueOf(durationMillis);
    }
}
