// Stand-in for a library internal (media utilities).
package g0;

public final class D {
    private D() {
    }

    /** Clamps value into [min, max]. */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
