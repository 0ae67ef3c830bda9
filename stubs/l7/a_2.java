// Stand-in for a library internal: a duration (here held in milliseconds) as whole milliseconds.
package l7;

public final class a_2 {
    public static Object d(long durationMillis) {
        return Long.valueOf(durationMillis);
    }
}
