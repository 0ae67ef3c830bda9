// Stand-in for a library's log tag holder.
package logging;

public final class LogTag {
    public static String tag = "Session";

    private LogTag() {
    }
}
