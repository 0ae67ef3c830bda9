// Stand-in for a library internal (media utilities).
package media;

public final class MediaUtil {
    /** The line separator. */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private MediaUtil() {
    }

    /** Microseconds to milliseconds; the unset marker stays. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Clamps value into [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
